/*
 * Holds game records and their progress counters, and steps a record's text parts through
 * on-screen dialogs. Class initialization fills one shared short table, and every text the class
 * needs is decoded from that table with three keys, each key a constant XORed with resolveCode of
 * a lookup. activate sets this record as the active one and calls advance, which opens a dialog
 * for the part at cursor with a navigator Button, and onTouch either advances again (type 0) or
 * ends the record and submits it (type 1). bumpCountersFor and bumpCounters raise matching
 * progress entries in two record lists, build a span of "progress ... limit" text, and announce
 * it. The static helpers near the end read fields or call a decoder only when some state value
 * passes a check, and otherwise return null or 0.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import java.io.PrintStream;

/**
 * Extends Entity so that onTouch can receive the 0 or 1 action of the navigator Button, which is
 * built with this record as its third argument.
 */
public final class Record extends Entity
{
    /**
     * The four tags are built in cinitclone from decoded text and are reset to null by clears.
     */
    public static ItemList primaryTag;
    public static ItemList secondaryTag;
    public static ItemList tertiaryTag;
    public static ItemList fallbackTag;

    /**
     * The single table handed in full to every decode call in this class; only cinitclone assigns
     * it and only clears nulls it.
     */
    private static short[] encodedTable;

    /**
     * Set from a byte argument by the ten-argument and seven-argument constructors; it stays 0
     * otherwise.
     */
    public byte kind;
    /**
     * Holds the recType argument of every constructor, not the code string, which is split into
     * parts instead.
     */
    public int code;
    /**
     * Set by the constructors that take typeId or volume; the seven-argument constructor sets slot
     * instead, so count stays 0 there.
     */
    public int count;
    public int slot;
    /**
     * Each constructor copies into index the same value it puts in count or slot.
     */
    public int index;
    public boolean locked;
    public String title;
    public String subtitle;
    /**
     * Filled only by the six-argument constructor, which wraps text into lines for the screen
     * width less 0x23 (35).
     */
    public String[] labels;
    public String summary;
    /**
     * widths, heights and offsets are set only by the ten-argument constructor, from its data,
     * fields and middle arrays in that order.
     */
    public short[] widths;
    public short[] heights;
    public short[] offsets;

    /**
     * 1 from the six-argument constructor, 0 from the seven-argument one and the Java default 0
     * otherwise; onTouch passes it to submitRecord through modeOf.
     */
    private int mode;
    /**
     * Pieces of the code argument split on a decoded separator; only the six- and seven-argument
     * constructors set it, so advance and createNavigator need a record built by one of those.
     */
    private String[] parts;
    /**
     * onTouch uses this as the file to submit, falling back to a decoded default when pathOf
     * returns null, and pushPath copies it to the speaker actor.
     */
    private String path;
    /**
     * Index into parts of the next part to show: activate sets it to 0 and each advance moves it
     * forward by one.
     */
    private int cursor;

    /**
     * Runs once on first use of the class: registers it under id 11, then builds the table and the
     * tags.
     */
    static
    {
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Assigns encodedTable first, because each decode below reads it back through encodedTable();
     * clears undoes this method and a later call rebuilds everything.
     */
    public static void cinitclone()
    {
        encodedTable = new short[]{
            1307, 1335, 1343, 1336, 1287, 1315, 1331, 1317, 1314, 1398, 1312, 1331, 1333, 1287, 1315, 1331,
            1317, 1314, 1306, 1343, 1317, 1314, 3115, 3079, 3087, 3080, 3127, 3091, 3075, 3093, 3090, 3142, 3088,
            3075, 3077, 3127, 3091, 3075, 3093, 3090, 3104, 3087, 3080, 3087, 3093, 3086, 2207, 2227, 2235, 2236,
            2179, 2215, 2231, 2209, 2214, 2290, 2212, 2231, 2225, 2179, 2215, 2231, 2209, 2214, 2198, 2237, 2235,
            2236, 2229, 2189, 2207, 2227, 2235, 2236, 2848, 2828, 2820, 2819, 2876, 2840, 2824, 2846, 2841, 2893,
            2843, 2824, 2830, 2876, 2840, 2824, 2846, 2841, 2857, 2818, 2820, 2819, 2826, 2866, 2878, 2840, 2831,
            1957, 737, 3077, 3103, 2975, 2963, 2975, 1605, 1516, 1504, 1516, 2255, 1014, 1004, 730, 726, 730, 2369,
            937, 937, 1932, 1920, 1932, 2051, 2780, 2460, 2480, 2488, 2495, 2432, 2468, 2484, 2466, 2469, 2545,
            2492, 2484, 2495, 2468, 2808, 2772, 2780, 2779, 2788, 2752, 2768, 2758, 2753, 2709, 2776, 2768, 2779,
            2752, 2695, 2597, 2615, 2623, 2678, 2596, 2617, 2623
        };

        // Each key is a constant XORed with resolveCode of a lookup; when resolveCode returns 0
        // the key is the bare constant, so the first key here would be 0x1ac546.
        short[] primaryTable = Record.encodedTable();
        // The third key is resolved before the call, so its lookup runs before the other two,
        // which Java evaluates left to right inside the argument list.
        int primaryKey = Record.resolveCode(Checks.primaryTagThirdKey());
        primaryTag = new ItemList(
            Record.decodeWithStrings(
                primaryTable,
                0x1ac546 ^ Record.resolveCode(Assets.primaryTagFirstKey()),
                0x1ab677 ^ Record.resolveCode(Strings.primaryTagSecondKey()),
                0x1abbf5 ^ primaryKey
            )
        );
        // Built the same way as primaryTag, with its own constants and lookups.
        short[] secondaryTable = Record.encodedTable();
        int secondaryKey = Record.resolveCode(Bounds.secondaryTagThirdKey());
        secondaryTag = new ItemList(
            Record.decodeWithStrings(
                secondaryTable,
                0x1ab271 ^ Record.resolveCode(Strings.secondaryTagFirstKey()),
                0x1aa7a3 ^ Record.resolveCode(IntCodec.secondaryTagSecondKey()),
                0x1ab62f ^ secondaryKey
            )
        );
        // Decoded through decodeWithFields, which works only while StaticAccessors.decodeLevel()
        // is above 0, unlike the Timer check behind decodeWithStrings.
        short[] tertiaryTable = Record.encodedTable();
        int tertiaryKey = Record.resolveCode(ValueAccessors.tertiaryTagThirdKey());
        tertiaryTag = new ItemList(
            Record.decodeWithFields(
                tertiaryTable,
                0x1ac608 ^ Record.resolveCode(StaticAccessors.tertiaryTagFirstKey()),
                0x1ab6b9 ^ Record.resolveCode(Assets.tertiaryTagSecondKey()),
                0x1ac03d ^ tertiaryKey
            )
        );
        // Same pattern again; its third constant, 0xd74e, is the smallest of the four.
        short[] fallbackTable = Record.encodedTable();
        int fallbackKey = Record.resolveCode(Strings.fallbackTagThirdKey());
        fallbackTag = new ItemList(
            Record.decodeWithStrings(
                fallbackTable,
                0x1aae8b ^ Record.resolveCode(FieldAccessor.fallbackTagFirstKey()),
                0x1abe84 ^ Record.resolveCode(FieldAccessor.fallbackTagSecondKey()),
                0xd74e ^ fallbackKey
            )
        );
    }

    /**
     * After this, encodedTable() hands null to every decode call until cinitclone runs again.
     */
    public static void clears()
    {
        primaryTag = null;
        secondaryTag = null;
        tertiaryTag = null;
        fallbackTag = null;
        encodedTable = null;
    }

    /**
     * The cursor is reset before the record is published as active, so the first advance shows
     * parts[0]; when Bounds.guardState() is above 0 the record is active but nothing is shown yet.
     */
    public final void activate()
    {
        cursor = 0;
        FieldAccessor.getRecordBC().activeRecord = this;
        Record.advanceIfReady(this);
    }

    /**
     * Copies the path to the speaker actor only when linkOf is non-null and an actor of kind 2 is
     * found; the actor is looked up a second time to make the assignment.
     */
    public final void pushPath()
    {
        if (Strings.linkOf(this) != null && Strings.find(Strings.speakerOf(this), (byte) 2) != null)
        {
            Strings.find(Strings.speakerOf(this), (byte) 2).nameD = Record.pathOf(this);
        }
    }

    /**
     * Handles records of type 0 in both lists: every target id equal to type whose progress is
     * below its limit gets progress plus one, and "separator, progress, text, limit" is added to
     * span. For example, target ids {5,7}, limits {3,1}, progress {2,1} and type 5 raise
     * progress[0] to 3 and add 3 and 3 around the decoded text; id 7 is not touched.
     */
    public static void bumpCountersFor(int type, String name)
    {
        // Collects the text of every bump from both lists; the lengthOf checks below use it to
        // decide on a separator and on the final announcement.
        String span = ValueAccessors.blank();

        // The list size is read again on each pass of the loop.
        for (int i = 0; i < ValueAccessors.sizeOf(IntCodec.firstRecordList()); ++i)
        {
            Record record = (Record) StaticAccessors.elementAt(IntCodec.firstRecordList(), i);

            if (Bounds.recordType(record) == 0)
            {
                for (int j = 0; j < StaticAccessors.targetIdsOf(record).length; ++j)
                {
                    // The limit check stops progress at its limit, so a full entry is skipped; if
                    // one record lists the same id twice, each entry is checked on its own.
                    if (StaticAccessors.targetIdsOf(record)[j] == type && FieldAccessor.progressOf(record)[j] < Bounds.limitsOf(record)[j])
                    {
                        // Writes into the array returned by progressOf, so the new count is what
                        // the next progressOf read and the text below see.
                        short[] progress = FieldAccessor.progressOf(record);
                        progress[j] = (short) (progress[j] + 1);

                        // A separator goes in only when span already has text, so it falls between
                        // entries and never before the first.
                        if (FieldAccessor.lengthOf(span) > 0)
                        {
                            StringBuffer leadBuffer = new StringBuffer(Checks.stringOf(span));
                            short[] leadTable = Record.encodedTable();
                            int leadKey = Record.resolveCode(Bounds.forFirstLeadThirdKey());
                            span = Strings.toText(Assets.append(leadBuffer,
                                    Record.decodeWithFields(
                                        leadTable,
                                        0x1aabc9 ^ Record.resolveCode(IntCodec.forFirstLeadFirstKey()),
                                        0x1ac90d ^ Record.resolveCode(Assets.forFirstLeadSecondKey()),
                                        0x1ab09f ^ leadKey
                                    )));
                        }

                        // Appends the count after the increment, then decoded text, then the
                        // limit.
                        StringBuffer limitBuffer = Strings.appendNumber(new StringBuffer(Checks.stringOf(span)), FieldAccessor.progressOf(record)[j]);
                        short[] limitTable = Record.encodedTable();
                        int limitKey = Record.resolveCode(Assets.forFirstLimitThirdKey());
                        span = Strings.toText(Strings.appendNumber(Assets.append(limitBuffer,
                                Record.decodeWithIntCodec(
                                    limitTable,
                                    0xdc8a ^ Record.resolveCode(StaticAccessors.forFirstLimitFirstKey()),
                                    0x1ac167 ^ Record.resolveCode(Bounds.forFirstLimitSecondKey()),
                                    0x1aae31 ^ limitKey
                                )),
                                Bounds.limitsOf(record)[j]
                            ));
                    }
                }
            }
        }

        // Same matching as the first list, except that a trace line is printed for each target id.
        for (int i = 0; i < ValueAccessors.sizeOf(Bounds.secondRecordList()); ++i)
        {
            Record record = (Record) StaticAccessors.elementAt(Bounds.secondRecordList(), i);

            if (Bounds.recordType(record) == 0)
            {
                for (int j = 0; j < StaticAccessors.targetIdsOf(record).length; ++j)
                {
                    // The trace (the target id's text, decoded text, then type) is printed for
                    // every target id of a type-0 record, before and regardless of the match test.
                    PrintStream stream = ValueAccessors.output();
                    StringBuffer traceBuffer = new StringBuffer(Bounds.textOf(StaticAccessors.targetIdsOf(record)[j]));
                    short[] traceTable = Record.encodedTable();
                    int traceKey = Record.resolveCode(FieldAccessor.forTraceThirdKey());
                    Strings.println(stream, Strings.toText(Strings.appendNumber(Assets.append(traceBuffer,
                            Record.decodeWithValues(
                                traceTable,
                                0x1ac5dc ^ Record.resolveCode(Checks.forTraceFirstKey()),
                                0xdc5e ^ Record.resolveCode(IntCodec.forTraceSecondKey()),
                                0x1aa8eb ^ traceKey
                            )),
                            type
                        )));

                    // Same rule as in the first list: equal id and progress below the limit.
                    if (StaticAccessors.targetIdsOf(record)[j] == type && FieldAccessor.progressOf(record)[j] < Bounds.limitsOf(record)[j])
                    {
                        short[] progress = FieldAccessor.progressOf(record);
                        progress[j] = (short) (progress[j] + 1);

                        if (FieldAccessor.lengthOf(span) > 0)
                        {
                            StringBuffer leadBuffer = new StringBuffer(Checks.stringOf(span));
                            short[] leadTable = Record.encodedTable();
                            int leadKey = Record.resolveCode(Checks.forSecondLeadThirdKey());
                            span = Strings.toText(Assets.append(leadBuffer,
                                    Record.decodeWithBounds(
                                        leadTable,
                                        0x1aa7c6 ^ Record.resolveCode(StaticAccessors.forSecondLeadFirstKey()),
                                        0x1aaf60 ^ Record.resolveCode(Checks.forSecondLeadSecondKey()),
                                        0xdc4c ^ leadKey
                                    )));
                        }

                        StringBuffer limitBuffer = Strings.appendNumber(new StringBuffer(Checks.stringOf(span)), FieldAccessor.progressOf(record)[j]);
                        short[] limitTable = Record.encodedTable();
                        int limitKey = Record.resolveCode(Assets.forSecondLimitThirdKey());
                        span = Strings.toText(Strings.appendNumber(Assets.append(limitBuffer,
                                Record.decodeWithIntCodec(
                                    limitTable,
                                    0x1ac19a ^ Record.resolveCode(Checks.forSecondLimitFirstKey()),
                                    0x1aaf25 ^ Record.resolveCode(Assets.forSecondLimitSecondKey()),
                                    0x1ace09 ^ limitKey
                                )),
                                Bounds.limitsOf(record)[j]
                            ));
                    }
                }
            }
        }

        // Skipped when span has no length, so nothing is announced unless some entry was appended.
        if (FieldAccessor.lengthOf(span) > 0)
        {
            // The announcement is reportStart, then the caller's name, then decoded text, then the
            // collected span.
            StringBuffer summaryBuffer = Assets.append(new StringBuffer(Checks.stringOf(Assets.reportStart())), name);
            short[] summaryTable = Record.encodedTable();
            int summaryKey = Record.resolveCode(IntCodec.forSummaryThirdKey());
            Checks.announce(
                Strings.toText(Assets.append(
                    Assets.append(summaryBuffer,
                        Record.decodeWithStatics(
                            summaryTable,
                            0x1aa753 ^ Record.resolveCode(Bounds.forSummaryFirstKey()),
                            0xdc3f ^ Record.resolveCode(IntCodec.forSummarySecondKey()),
                            0x1ac1e4 ^ summaryKey
                        )
                    ),
                    span
                    ))
                );
        }
    }

    /**
     * Same scheme as bumpCountersFor for records of type 1, but target ids are compared with the
     * id of the game object found for type with kind 1, and no trace lines are printed. Nothing
     * happens when no such object is found.
     */
    public static void bumpCounters(int type)
    {
        // The cast assumes a kind-1 lookup yields a GameObject.
        GameObject gameObject = (GameObject) Strings.find(type, (byte) 1);

        if (gameObject != null)
        {
            String span = ValueAccessors.blank();

            for (int i = 0; i < ValueAccessors.sizeOf(IntCodec.firstRecordList()); ++i)
            {
                Record record = (Record) StaticAccessors.elementAt(IntCodec.firstRecordList(), i);

                if (Bounds.recordType(record) == 1)
                {
                    for (int j = 0; j < StaticAccessors.targetIdsOf(record).length; ++j)
                    {
                        // Matches on the object's id, not on the raw type argument passed in.
                        if (
                            StaticAccessors.targetIdsOf(record)[j] == Assets.idOf(gameObject) &&
                            FieldAccessor.progressOf(record)[j] < Bounds.limitsOf(record)[j]
                        )
                        {
                            short[] progress = FieldAccessor.progressOf(record);
                            // Raised by one only below the limit, so the short count cannot run
                            // past it.
                            progress[j] = (short) (progress[j] + 1);

                            if (FieldAccessor.lengthOf(span) > 0)
                            {
                                StringBuffer leadBuffer = new StringBuffer(Checks.stringOf(span));
                                short[] leadTable = Record.encodedTable();
                                int leadKey = Record.resolveCode(FieldAccessor.bumpFirstLeadThirdKey());
                                span = Strings.toText(Assets.append(
                                    leadBuffer,
                                    Record.decodeWithIntCodec(
                                        leadTable,
                                        0x1aa761 ^ Record.resolveCode(Strings.bumpFirstLeadFirstKey()),
                                        0x6e7 ^ Record.resolveCode(ValueAccessors.bumpFirstLeadSecondKey()),
                                        0x1aa539 ^ leadKey
                                    )));
                            }

                            // The updated count, decoded text and limit follow any separator added
                            // above.
                            StringBuffer limitBuffer = Strings.appendNumber(new StringBuffer(Checks.stringOf(span)), FieldAccessor.progressOf(record)[j]);
                            short[] limitTable = Record.encodedTable();
                            int limitKey = Record.resolveCode(FieldAccessor.bumpFirstLimitThirdKey());
                            span = Strings.toText(Strings.appendNumber(
                                Assets.append(
                                    limitBuffer,
                                    Record.decodeWithStatics(
                                        limitTable,
                                        0x1ac24e ^ Record.resolveCode(Bounds.bumpFirstLimitFirstKey()),
                                        0x6e2 ^ Record.resolveCode(FieldAccessor.bumpFirstLimitSecondKey()),
                                        0x1ac42d ^ limitKey
                                    )
                                ),
                                Bounds.limitsOf(record)[j]
                            ));
                        }
                    }
                }
            }

            // The second list is handled the same way, with separators continuing the same span.
            for (int i = 0; i < ValueAccessors.sizeOf(Bounds.secondRecordList()); ++i)
            {
                Record record = (Record) StaticAccessors.elementAt(Bounds.secondRecordList(), i);

                if (Bounds.recordType(record) == 1)
                {
                    for (int j = 0; j < StaticAccessors.targetIdsOf(record).length; ++j)
                    {
                        if (StaticAccessors.targetIdsOf(record)[j] == Assets.idOf(gameObject) && FieldAccessor.progressOf(record)[j] < Bounds.limitsOf(record)[j])
                        {
                            short[] progress = FieldAccessor.progressOf(record);
                            progress[j] = (short) (progress[j] + 1);

                            if (FieldAccessor.lengthOf(span) > 0)
                            {
                                StringBuffer leadBuffer = new StringBuffer(Checks.stringOf(span));
                                short[] leadTable = Record.encodedTable();
                                int leadKey = Record.resolveCode(Checks.bumpSecondLeadThirdKey());
                                span = Strings.toText(Assets.append(
                                    leadBuffer,
                                    Record.decodeWithFields(
                                        leadTable,
                                        0x1abd89 ^ Record.resolveCode(FieldAccessor.bumpSecondLeadFirstKey()),
                                        0x1ac1c0 ^ Record.resolveCode(ValueAccessors.bumpSecondLeadSecondKey()),
                                        0x1aae14 ^ leadKey
                                    )));
                            }

                            StringBuffer limitBuffer = Strings.appendNumber(new StringBuffer(Checks.stringOf(span)), FieldAccessor.progressOf(record)[j]);
                            short[] limitTable = Record.encodedTable();
                            int limitKey = Record.resolveCode(Strings.bumpSecondLimitThirdKey());
                            span = Strings.toText(Strings.appendNumber(Assets.append(
                                limitBuffer,
                                Record.decodeWithBounds(
                                    limitTable,
                                    0x1ac93c ^ Record.resolveCode(Assets.bumpSecondLimitFirstKey()),
                                    0xdc42 ^ Record.resolveCode(Strings.bumpSecondLimitSecondKey()),
                                    0xd419 ^ limitKey
                                )),
                                Bounds.limitsOf(record)[j]
                            ));
                        }
                    }
                }
            }

            // Only reached with text if at least one entry was appended to span.
            if (FieldAccessor.lengthOf(span) > 0)
            {
                // Starts with summaryStart and the game object's label rather than a
                // caller-supplied name.
                StringBuffer summaryBuffer = Assets.append(new StringBuffer(Checks.stringOf(Strings.summaryStart())), IntCodec.labelOf(gameObject));
                short[] summaryTable = Record.encodedTable();
                int summaryKey = Record.resolveCode(Checks.bumpSummaryThirdKey());
                Checks.announce(
                    Strings.toText(Assets.append(
                        Assets.append(summaryBuffer,
                            Record.decodeWithIntCodec(
                                summaryTable,
                                0x1abad9 ^ Record.resolveCode(ValueAccessors.bumpSummaryFirstKey()),
                                0x1aa781 ^ Record.resolveCode(Bounds.bumpSummarySecondKey()),
                                0x1aa2bd ^ summaryKey
                            )
                        ),
                        span
                        ))
                    );
            }
        }
    }

    /**
     * Picks action 0 while the cursor is before the last part and 1 on the last part, the two
     * cases onTouch handles. With 3 parts, cursor 1 gives 1 < 2 and so 0; cursor 2 gives 1.
     */
    private Button createNavigator()
    {
        Button btn = null;

        if (Record.cursorOf(this) < Record.partsOf(this).length - 1)
        {
            btn = new Button(Checks.buttonStyle(), 0, this);
        }
        else
        {
            btn = new Button(Checks.buttonStyle(), 1, this);
        }

        return btn;
    }

    /**
     * Both actions run only when the canvas has no handler or its handler passes Bounds.checkFlag;
     * any type other than 0 or 1 does nothing, and index is not read.
     */
    @Override
    public final void onTouch(int type, int index)
    {
        switch (type)
        {
            // Moves to the next part, subject to the same guard as activate.
            case 0:
            {
                if (FieldAccessor.getHandlerAD(Strings.canvas()) == null || Bounds.checkFlag(FieldAccessor.getHandlerAD(Strings.canvas())))
                {
                    Record.advanceIfReady(this);
                }
                break;
            }
            // Ends the record: clears bubbles, submits, then drops the active record and focus.
            case 1:
            {
                if (FieldAccessor.getHandlerAD(Strings.canvas()) == null || Bounds.checkFlag(FieldAccessor.getHandlerAD(Strings.canvas())))
                {
                    Actor actor;

                    // The speaker's bubble is cleared only if the speaker actor still exists.
                    if ((actor = Strings.find(Strings.speakerOf(this), (byte) 2)) != null)
                    {
                        actor.bubble = null;
                    }

                    // A null from pathOf (no path, or Assets.loadLevel() not above 0) is replaced
                    // by a decoded default file.
                    String file = Record.pathOf(this);

                    if (file == null)
                    {
                        short[] fileTable = Record.encodedTable();
                        int fileKey = Record.resolveCode(Checks.defaultPathThirdKey());
                        file = Record.decodeWithAssets(
                            fileTable,
                            0x1abd17 ^ Record.resolveCode(Assets.defaultPathFirstKey()),
                            0x6e1 ^ Record.resolveCode(FieldAccessor.defaultPathSecondKey()),
                            0x1ac389 ^ fileKey
                        );
                    }

                    FieldAccessor.getRecordBC().bubble = null;

                    // Records of type 3 go to the profile with the id cast to short, so ids above
                    // 32767 wrap; every other type is passed to submitRecord with file, name, id
                    // and mode.
                    if (Bounds.recordType(this) == 3)
                    {
                        // The flag byte is 0 for a flagged record and 1 otherwise; the last byte
                        // is always 1.
                        FieldAccessor.invokeShortByteByte(
                            Bounds.profile(),
                            (short) Checks.recordIdOf(this),
                            ValueAccessors.isFlagged(this) ? (byte) 0 : (byte) 1,
                            (byte) 1
                        );
                    }
                    else
                    {
                        Checks.submitRecord(
                            file,
                            FieldAccessor.nameOf(this),
                            Checks.recordIdOf(this),
                            Record.modeOf(this),
                            ValueAccessors.isFlagged(this) ? (byte) 0 : (byte) 1
                        );
                    }

                    // Cleared only after the submit, so the submit call still runs while this
                    // record is the active one.
                    FieldAccessor.getRecordBC().activeRecord = null;
                    FieldAccessor.getRecordAC().focus = null;
                    ValueAccessors.refresh();
                    // Reset as the last step of finishing a record.
                    GameSettings.cancelled = false;
                }
                break;
            }
        }
    }

    // Shows the part at the cursor and moves the cursor on.
    private void advance()
    {
        // Without a speaker actor of kind 2 the record is deactivated and the cursor is left as it
        // was.
        if (Strings.find(Strings.speakerOf(this), (byte) 2) == null)
        {
            FieldAccessor.getRecordBC().activeRecord = null;
        }
        else
        {
            // The current part is normalized and compared with a decoded string; the result
            // decides which side's bubble is cleared and who speaks in the dialog.
            String text = ValueAccessors.normalize(Record.partsOf(this)[Record.cursorOf(this)]);
            short[] matchTable = Record.encodedTable();
            int matchKey = Record.resolveCode(StaticAccessors.advanceMatchThirdKey());

            if (Strings.same(text, Record.decodeWithStatics(
                    matchTable,
                    0xdca5 ^ Record.resolveCode(Strings.advanceMatchFirstKey()),
                    0x1ac5e0 ^ Record.resolveCode(Bounds.advanceMatchSecondKey()),
                    0x1aad55 ^ matchKey))
                )
            {
                // On a match the speaker's bubble is cleared and the dialog opens under the actor
                // id of the getRecordBC object with kind byte 0.
                Strings.find(Strings.speakerOf(this), (byte) 2).bubble = null;
                short[] tagTable = Record.encodedTable();
                int tagKey = Record.resolveCode(ValueAccessors.advanceOwnTagThirdKey());
                ItemList tag = new ItemList(
                    Record.decodeWithAssets(
                        tagTable,
                        0xdc1e ^ Record.resolveCode(Checks.advanceOwnTagFirstKey()),
                        0x1ab608 ^ Record.resolveCode(Checks.advanceOwnTagSecondKey()),
                        0x1ab792 ^ tagKey
                    )
                );
                // The navigator is built from the cursor before it moves, so on the last part it
                // carries action 1.
                Assets.attach(tag, Record.navigatorOf(this));
                // The dialog text is the part without its first character, so "Xabc" is shown as
                // "abc".
                Assets.openDialog(Strings.canvas(), tag, Assets.substring(Record.partsOf(this)[Record.cursorOf(this)], 1, FieldAccessor.lengthOf(Record.partsOf(this)[Record.cursorOf(this)])), Checks.actorId(FieldAccessor.getRecordBC()), (byte) 0, true, 0);
            }
            else
            {
                // Otherwise the getRecordBC bubble is cleared and the speaker itself talks, with
                // kind byte 2.
                FieldAccessor.getRecordBC().bubble = null;
                short[] tagTable = Record.encodedTable();
                int tagKey = Record.resolveCode(IntCodec.advanceOtherTagThirdKey());
                ItemList tag = new ItemList(
                    Record.decodeWithStrings(
                        tagTable,
                        0x1abeef ^ Record.resolveCode(FieldAccessor.advanceOtherTagFirstKey()),
                        0xdc28 ^ Record.resolveCode(FieldAccessor.advanceOtherTagSecondKey()),
                        0xd616 ^ tagKey
                    )
                );
                Assets.attach(tag, Record.navigatorOf(this));
                Assets.openDialog(Strings.canvas(), tag, Assets.substring(Record.partsOf(this)[Record.cursorOf(this)], 1, FieldAccessor.lengthOf(Record.partsOf(this)[Record.cursorOf(this)])), Strings.speakerOf(this), (byte) 2, true, 0);
            }

            // Moved on only after the dialog opens; if cursorOf returns 0 because Timer.value() is
            // above 0, this sets the cursor to 1.
            cursor = Record.cursorOf(this) + 1;
        }
    }

    /**
     * Nothing happens while Bounds.guardState() is above 0; otherwise advance runs on the given
     * record.
     */
    public static void advanceIfReady(Object ref) { if (Bounds.guardState() > 0) {} else { ((Record) ref).advance(); } }
    /**
     * Returns null unless Assets.loadLevel() is above 0, and onTouch then falls back to the
     * default file.
     */
    public static String pathOf(Object ref) { if (Assets.loadLevel() > 0) { return ((Record) ref).path; } else { return null; } }
    /**
     * Every caller hands this result straight to a decode helper, which gets null unless
     * FieldAccessor.accessLevel() is above 0.
     */
    public static short[] encodedTable() { if (FieldAccessor.accessLevel() > 0) { return encodedTable; } else { return null; } }

    /**
     * Gives 0 unless Assets.loadLevel() is above 0.
     */
    public static int modeOf(Object ref) { if (Assets.loadLevel() > 0) { return ((Record) ref).mode; } else { return 0; } }
    /**
     * Reverses the usual test: the real cursor comes back only when Timer.value() is 0 or below;
     * above 0 it returns 0.
     */
    public static int cursorOf(Object ref) { if (Timer.value() > 0) { return 0; } else { return ((Record) ref).cursor; } }

    /**
     * Null unless FieldAccessor.accessLevel() is above 0, in which case advance and
     * createNavigator fail when they index or measure it.
     */
    public static String[] partsOf(Object ref) { if (FieldAccessor.accessLevel() > 0) { return ((Record) ref).parts; } else { return null; } }

    /**
     * Each decode helper passes the table and three keys to a different class's decode, behind its
     * own check, and returns null when that check fails.
     */
    public static String decodeWithAssets(Object table, int d0, int d1, int d2) { if (Timer.value() > 0) { return null; } else { return Assets.decode((short[]) table, d0, d1, d2); } }
    public static String decodeWithStrings(Object table, int d0, int d1, int d2) { if (Timer.value() > 0) { return null; } else { return Strings.decode((short[]) table, d0, d1, d2); } }
    public static String decodeWithIntCodec(Object table, int d0, int d1, int d2) { if (Assets.loadLevel() > 0) { return IntCodec.decode((short[]) table, d0, d1, d2); } else { return null; } }
    /**
     * Decodes only while Bounds.guardState() is below 0.
     */
    public static String decodeWithValues(Object table, int d0, int d1, int d2) { if (Bounds.guardState() < 0) { return ValueAccessors.decode((short[]) table, d0, d1, d2); } else { return null; } }
    /**
     * Accepts a decodeLevel of 0, while decodeWithBounds and decodeWithFields need it above 0.
     */
    public static String decodeWithStatics(Object table, int d0, int d1, int d2) { if (StaticAccessors.decodeLevel() >= 0) { return StaticAccessors.decode((short[]) table, d0, d1, d2); } else { return null; } }
    public static String decodeWithBounds(Object table, int d0, int d1, int d2) { if (StaticAccessors.decodeLevel() > 0) { return Bounds.decode((short[]) table, d0, d1, d2); } else { return null; } }
    public static String decodeWithFields(Object table, int d0, int d1, int d2) { if (StaticAccessors.decodeLevel() > 0) { return FieldAccessor.decode((short[]) table, d0, d1, d2); } else { return null; } }

    /**
     * Returns 0 when IntCodec.codeLevel() is not above 0, which leaves the XOR constant as the
     * whole key.
     */
    public static int resolveCode(Object key) { if (IntCodec.codeLevel() > 0) { return FieldAccessor.keyOf(key); } else { return 0; } }

    /**
     * Builds a new Button on each call, so advance attaches a fresh one to every dialog.
     */
    public static Button navigatorOf(Object ref) { if (FieldAccessor.accessLevel() >= 0) { return ((Record) ref).createNavigator(); } else { return null; } }

    /**
     * Sets mode 1 and both wraps text into labels and keeps it as path; the code argument is split
     * into parts, while recType goes into the code field.
     */
    public Record (int recType, boolean locked, String vector, int typeId, String code, String text)
    {
        this.code = recType;
        this.locked = locked;
        this.count = typeId;
        this.index = typeId;
        this.title = vector;
        this.path = text;
        // The wrap width comes from IntCodec.screenWidth() at construction time, so later width
        // changes do not rewrap labels.
        this.labels = FieldAccessor.getStringArrayByArgs(Checks.textFont(), text, IntCodec.screenWidth() - 0x23);
        this.mode = 1;
        short[] partsTable = Record.encodedTable();
        int partsKey = Record.resolveCode(Assets.countPartsThirdKey());
        // The separator is decoded, so a null from the decode helpers is passed to split as is.
        this.parts = ValueAccessors.split(
            code,
            Record.decodeWithAssets(
                partsTable,
                0x1aabdb ^ Record.resolveCode(Assets.countPartsFirstKey()),
                0x1ac8f1 ^ Record.resolveCode(IntCodec.countPartsSecondKey()),
                0x1acb38 ^ partsKey
            )
        );
    }

    /**
     * Stores data only: it leaves parts null and mode 0, so such a record cannot be advanced.
     */
    public Record (int recType, boolean locked, String vector, String text, byte typeId, String code, int volume, short[] data, short[] fields, short[] middle)
    {
        this.code = recType;
        this.locked = locked;
        this.count = volume;
        this.index = volume;
        this.title = vector;
        this.kind = (byte) typeId;
        this.subtitle = code;
        this.path = text;
        this.widths = data;
        this.heights = fields;
        this.offsets = middle;
    }

    /**
     * Uses slot rather than count, sets mode 0 and takes kind from the byte named text; its split
     * separator is decoded with keys different from the six-argument constructor's.
     */
    public Record (int recType, boolean locked, String vector, int typeId, String code, byte text, String path)
    {
        this.code = recType;
        this.locked = locked;
        this.slot = typeId;
        this.index = typeId;
        this.title = vector;
        this.path = path;
        this.kind = (byte) text;
        this.mode = 0;
        short[] partsTable = Record.encodedTable();
        int partsKey = Record.resolveCode(Strings.slotPartsThirdKey());
        this.parts = ValueAccessors.split(
            code,
            Record.decodeWithStrings(
                partsTable,
                0x1aafe5 ^ Record.resolveCode(Assets.slotPartsFirstKey()),
                0x1ac164 ^ Record.resolveCode(IntCodec.slotPartsSecondKey()),
                0x1ab081 ^ partsKey
            )
        );
    }

    /**
     * Like the ten-argument constructor without kind or the arrays: parts stays null and mode 0.
     */
    public Record (int recType, boolean locked, String vector, String text, int volume, String code)
    {
        this.code = recType;
        this.locked = locked;
        this.title = vector;
        this.subtitle = code;
        this.path = text;
        this.count = volume;
        this.index = volume;
    }
}
