/*
 * Implements an on-screen game piece that steps through a list of prompt tokens and reports
 * selections to a network writer. Constructors fill in display fields and, for the list and choice
 * forms, decode the token list with a key string read from the shared short table. activate() and
 * onClick() advance a per-piece cursor through applyChange(), which opens a prompt for the current
 * token. markSelection() and appendSelection() raise per-slot counts on matching pieces and store
 * a summary text. Every decode reads codeTable, so the static initializer must fill it before any
 * piece is built.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Piece extends BoardFrameRenderer {
    /**
     * Shared frame lists, built from decoded names in cinitclone() and set back to null by
     * clears().
     */
    public static ObjectList primaryFrame;
    public static ObjectList secondaryFrame;
    public static ObjectList tertiaryFrame;
    public static ObjectList quaternaryFrame;
    /**
     * Encoded character table read by every decodeByKey call; it is null until cinitclone() runs
     * and again after clears().
     */
    private static short[] codeTable;
    public byte type;
    public int code;
    public int column;
    public int amount;
    /**
     * The constructors copy either column or amount into row, so row always starts equal to
     * whichever of the two that constructor sets.
     */
    public int row;
    public boolean active;
    public String title;
    public String caption;
    public String[] options;
    public String note;
    public short[] weights;
    public short[] offsets;
    public short[] levels;
    /**
     * Set to 0 by the list constructor and 1 by the choice constructor; the other two leave the
     * default 0. It is sent as-is by onClick() for non-type-3 pieces.
     */
    private int mode;
    /**
     * Prompt tokens stepped through by applyChange(). Only the two constructors that take listText
     * set this; the others leave it null.
     */
    private String[] tokens;
    private String label;
    /**
     * Index of the next token to show; activate() resets it and applyChange() advances it by one
     * after each prompt.
     */
    private int cursor = 0;

    /**
     * Does not set tokens, so applyChange() cannot be used on a piece built this way.
     */
    public Piece(int code, boolean active, String title, String label, byte type, String caption, int column, short[] weights, short[] offsets, short[] levels) {
        this.code = code;
        this.active = active;
        this.column = column;
        this.row = column;
        this.title = title;
        this.type = type;
        this.caption = caption;
        this.label = label;
        this.weights = weights;
        this.offsets = offsets;
        this.levels = levels;
    }

    /**
     * The third argument to decodeTokens is a key string decoded from codeTable with three keys.
     * Each key is a constant XORed with computeHash of an accessor value, and that hash is 0 when
     * the guard level is not positive.
     */
    public Piece(int code, boolean active, String title, int amount, String listText, byte type, String label) {
        this.code = code;
        this.active = active;
        this.amount = amount;
        this.row = amount;
        this.title = title;
        this.label = label;
        this.type = type;
        this.mode = 0;
        this.tokens = FieldReader.decodeTokens(listText, decodeByKeyB(getTable(), 0x1aafe5 ^ computeHash(ObjectAccessors.listTokenSeed()), 0x1ac164 ^ computeHash(Gate.listTokenSalt()), 0x1ab081 ^ computeHash(GuardedAccessors.listTokenMask())));
    }

    /**
     * Sets only display fields; mode stays 0 and tokens stays null.
     */
    public Piece(int code, boolean active, String title, String label, int column, String caption) {
        this.code = code;
        this.active = active;
        this.title = title;
        this.caption = caption;
        this.label = label;
        this.column = column;
        this.row = column;
    }

    public Piece(int code, boolean active, String title, int column, String listText, String label) {
        this.code = code;
        this.active = active;
        this.column = column;
        this.row = column;
        this.title = title;
        this.label = label;
        // Options are decoded from a shared buffer using the label and the value Gate.getLimit()
        // minus 35.
        this.options = ObfuscatedStringConfig.decodeOptions(GuardedAccess.getBuffer(), label, Gate.getLimit() - 35);
        this.mode = 1;
        this.tokens = FieldReader.decodeTokens(listText, decodeByKeyA(getTable(), 0x1aabdb ^ computeHash(ObjectAccessors.choiceTokenSeed()), 0x1ac8f1 ^ computeHash(Gate.choiceTokenSalt()), 0x1acb38 ^ computeHash(ObjectAccessors.choiceTokenMask())));
    }

    /**
     * Finds the kind-1 entity with this id, then scans two piece lists for type-1 pieces whose
     * codes include that entity's id. Each matching slot whose count is below its limit gets its
     * count raised by one, and "count, separator, limit" is appended to the summary. For example,
     * count 0 and limit 3 becomes count 1 and adds 1, separator, 3. Slots already at their limit
     * are skipped. Nothing happens if the entity is missing.
     */
    public static void markSelection(int id) {
        Actor3 u = (Actor3)GuardedAccessors.findEntity(id, (byte)1);
        if(u != null) {
            String appendSel = FieldReader.emptyText();
            // countOf is re-read on each pass, so the loop bound follows the list's current size.
            for (int i = 0; i < FieldReader.countOf(Gate.getCount()); i++) {
                Piece p = (Piece)StringLookup.getItemAt(Gate.getCount(), i);

                if(StringCodec.getType(p) == 1) {
                    // Every slot j with a matching code is handled on its own, so a code listed
                    // twice in one piece can be counted twice in one call.
                    for(int j = 0; j < StringLookup.getCodes(p).length; j++) {
                        if(StringLookup.getCodes(p)[j] == ObjectAccessors.getEntityId(u)) {
                            if(ObfuscatedStringConfig.getCounts(p)[j] < StringCodec.getLimits(p)[j]) {
                                ++ObfuscatedStringConfig.getCounts(p)[j];
                                // A join string goes in only before the second and later entries,
                                // so the first entry has no leading separator.
                                if(ObfuscatedStringConfig.getLength(appendSel) > 0) {
                                    appendSel = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(appendSel)), decodeByKeyC(getTable(), 0x1aa761 ^ computeHash(GuardedAccessors.markJoinSeed()), 0x6e7 ^ computeHash(FieldReader.markJoinSalt()), 0x1aa539 ^ computeHash(ObfuscatedStringConfig.markJoinMask()))));
                                }
                                appendSel = GuardedAccessors.toStringSB(GuardedAccessors.appendInt(ObjectAccessors.appendStringObj(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.bufferOf(appendSel)), ObfuscatedStringConfig.getCounts(p)[j]), decodeByKeyE(getTable(), 0x1ac24e ^ computeHash(StringCodec.markLimitSeed()), 0x6e2 ^ computeHash(ObfuscatedStringConfig.markLimitSalt()), 0x1ac42d ^ computeHash(ObfuscatedStringConfig.markLimitMask()))), StringCodec.getLimits(p)[j]));
                            }
                        }
                    }
                }
            }

            // The zone list gets the same treatment as the list above, with the count test folded
            // into one condition and different join and limit strings.
            for(int i = 0; i < FieldReader.countOf(StringCodec.getZoneList()); i++) {
                Piece p = (Piece)StringLookup.getItemAt(StringCodec.getZoneList(), i);
                if(StringCodec.getType(p) == 1) {
                    for(int j = 0; j < StringLookup.getCodes(p).length; j++) {
                        if(StringLookup.getCodes(p)[j] == ObjectAccessors.getEntityId(u) && ObfuscatedStringConfig.getCounts(p)[j] < StringCodec.getLimits(p)[j]) {
                            ++ObfuscatedStringConfig.getCounts(p)[j];
                            if(ObfuscatedStringConfig.getLength(appendSel) > 0) {
                                appendSel = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(appendSel)), decodeByKeyG(getTable(), 0x1abd89 ^ computeHash(ObfuscatedStringConfig.zoneMarkJoinSeed()), 0x1ac1c0 ^ computeHash(FieldReader.zoneMarkJoinSalt()), 0x1aae14 ^ computeHash(GuardedAccess.zoneMarkJoinMask()))));
                            }
                            appendSel = GuardedAccessors.toStringSB(GuardedAccessors.appendInt(ObjectAccessors.appendStringObj(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.bufferOf(appendSel)), ObfuscatedStringConfig.getCounts(p)[j]), decodeByKeyF(getTable(), 0x1ac93c ^ computeHash(ObjectAccessors.zoneMarkLimitSeed()), 0xdc42 ^ computeHash(GuardedAccessors.zoneMarkLimitSalt()), 0xd419 ^ computeHash(GuardedAccessors.zoneMarkLimitMask()))), StringCodec.getLimits(p)[j]));
                        }
                    }
                }
            }

            // A summary is stored only if at least one slot was counted. It is built as prefix,
            // unit name, a decoded string, then the joined entries.
            if(ObfuscatedStringConfig.getLength(appendSel) > 0) {
                GuardedAccess.storeText(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(GuardedAccessors.markPrefix())), Gate.getUnitName(u)), decodeByKeyC(getTable(), 0x1abad9 ^ computeHash(FieldReader.markSummarySeed()), 0x1aa781 ^ computeHash(StringCodec.markSummarySalt()), 0x1aa2bd ^ computeHash(GuardedAccess.markSummaryMask()))), appendSel)));
            }

        }
    }

    /**
     * Like markSelection(), but matches type-0 pieces against appendCode instead of an entity id.
     * The stored text starts with the pick prefix followed by appendSel rather than a unit name.
     */
    public static void appendSelection(int appendCode, String appendSel) {
        String message = FieldReader.emptyText();
        for(int i = 0; i < FieldReader.countOf(Gate.getCount()); i++) {
            Piece p = (Piece)StringLookup.getItemAt(Gate.getCount(), i);
            if(StringCodec.getType(p) == 0) {
                for(int j = 0; j < StringLookup.getCodes(p).length; j++) {
                    if(StringLookup.getCodes(p)[j] == appendCode && ObfuscatedStringConfig.getCounts(p)[j] < StringCodec.getLimits(p)[j]) {
                        ++ObfuscatedStringConfig.getCounts(p)[j];
                        if(ObfuscatedStringConfig.getLength(message) > 0) {
                            message = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(message)), decodeByKeyG(getTable(), 0x1aabc9 ^ computeHash(Gate.pickJoinSeed()), 0x1ac90d ^ computeHash(ObjectAccessors.pickJoinSalt()), 0x1ab09f ^ computeHash(StringCodec.pickJoinMask()))));
                        }
                        message = GuardedAccessors.toStringSB(GuardedAccessors.appendInt(ObjectAccessors.appendStringObj(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.bufferOf(message)), ObfuscatedStringConfig.getCounts(p)[j]), decodeByKeyC(getTable(), 0xdc8a ^ computeHash(StringLookup.pickLimitSeed()), 0x1ac167 ^ computeHash(StringCodec.pickLimitSalt()), 0x1aae31 ^ computeHash(ObjectAccessors.pickLimitMask()))), StringCodec.getLimits(p)[j]));
                    }
                }
            }
        }

        for(int i = 0; i < FieldReader.countOf(StringCodec.getZoneList()); i++) {
            Piece p = (Piece)StringLookup.getItemAt(StringCodec.getZoneList(), i);
            if(StringCodec.getType(p) == 0) {
                for(int j = 0; j < StringLookup.getCodes(p).length; j++) {
                    // Prints one trace line per code of every type-0 zone piece, matched or not,
                    // before the match test below.
                    GuardedAccessors.printLn(FieldReader.getStream(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(ObjectAccessors.appendStringObj(new StringBuffer(StringCodec.intToString(StringLookup.getCodes(p)[j])), decodeByKeyD(getTable(), 0x1ac5dc ^ computeHash(GuardedAccess.pickTraceSeed()), 0xdc5e ^ computeHash(Gate.pickTraceSalt()), 0x1aa8eb ^ computeHash(ObfuscatedStringConfig.pickTraceMask()))), appendCode)));
                    // Counting rules match the first loop: the count rises only while it is below
                    // the limit, and entries are joined with a decoded separator.
                    if(StringLookup.getCodes(p)[j] == appendCode) {
                        if(ObfuscatedStringConfig.getCounts(p)[j] < StringCodec.getLimits(p)[j]) {
                            ++ObfuscatedStringConfig.getCounts(p)[j];
                            if(ObfuscatedStringConfig.getLength(message) > 0) {
                                message = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(message)), decodeByKeyF(getTable(), 0x1aa7c6 ^ computeHash(StringLookup.zonePickJoinSeed()), 0x1aaf60 ^ computeHash(GuardedAccess.zonePickJoinSalt()), 0xdc4c ^ computeHash(GuardedAccess.zonePickJoinMask()))));
                            }
                            message = GuardedAccessors.toStringSB(GuardedAccessors.appendInt(ObjectAccessors.appendStringObj(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.bufferOf(message)), ObfuscatedStringConfig.getCounts(p)[j]), decodeByKeyC(getTable(), 0x1ac19a ^ computeHash(GuardedAccess.zonePickLimitSeed()), 0x1aaf25 ^ computeHash(ObjectAccessors.zonePickLimitSalt()), 0x1ace09 ^ computeHash(ObjectAccessors.zonePickLimitMask()))), StringCodec.getLimits(p)[j]));
                        }
                    }
                }
            }
        }

        // The stored message is prefix, then appendSel, then a decoded string, then the joined
        // entries; an empty message stores nothing.
        if(ObfuscatedStringConfig.getLength(message) > 0) {
            GuardedAccess.storeText(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.bufferOf(ObjectAccessors.pickPrefix())), appendSel), decodeByKeyE(getTable(), 0x1aa753 ^ computeHash(StringCodec.pickSummarySeed()), 0xdc3f ^ computeHash(Gate.pickSummarySalt()), 0x1ac1e4 ^ computeHash(Gate.pickSummaryMask()))), message)));
        }
    }

    /**
     * Shows the token at the cursor and then moves the cursor on. If the owner entity (kind 2) no
     * longer exists, the method only clears the current focus, and the cursor stays put. The
     * tokens array must be set and the cursor must index into it.
     */
    private void applyChange() {
        if(GuardedAccessors.findEntity(GuardedAccessors.getOwnerId(this), (byte)2) == null) {
            ObfuscatedStringConfig.getCurrentState().focusedPiece = null;
        } else {
            String token = FieldReader.getTokenText(getTokens(this)[getCursor(this)]);
            // The token's text is tested against a decoded prefix, and the result picks who the
            // prompt goes to. On a match, the prompt is tied to the current state's style with
            // kind 0. Otherwise it is tied to the owner id with kind 2.
            if (GuardedAccessors.startsWithCheck(token, decodeByKeyE(getTable(), 0xdca5 ^ computeHash(GuardedAccessors.tokenPrefixSeed()), 0x1ac5e0 ^ computeHash(StringCodec.tokenPrefixSalt()), 0x1aad55 ^ computeHash(StringLookup.tokenPrefixMask())))) {
                // The owner's action queue is cleared here; the other branch clears the current
                // state's queue instead.
                GuardedAccessors.findEntity(GuardedAccessors.getOwnerId(this), (byte)2).actionQueue = null;
                ObjectList l = new ObjectList(decodeByKeyA(getTable(), 0xdc1e ^ computeHash(GuardedAccess.ownerFrameSeed()), 0x1ab608 ^ computeHash(GuardedAccess.ownerFrameSalt()), 0x1ab792 ^ computeHash(FieldReader.ownerFrameMask())));
                // The cursor sprite is built before the cursor is incremented below, so its
                // variant reflects the token being shown now.
                ObjectAccessors.attachSprite(l, createCursorFor(this));
                // The prompt text is the raw token minus its first character: substring from index
                // 1 to its full length.
                ObjectAccessors.openPrompt(GuardedAccessors.getScreen(), l, ObjectAccessors.substringOf(getTokens(this)[getCursor(this)], 1, ObfuscatedStringConfig.getLength(getTokens(this)[getCursor(this)])), GuardedAccess.getStyle(ObfuscatedStringConfig.getCurrentState()), (byte)0, true, 0);
            } else {
                ObfuscatedStringConfig.getCurrentState().actionQueue = null;
                ObjectList l = new ObjectList(decodeByKeyB(getTable(), 0x1abeef ^ computeHash(ObfuscatedStringConfig.selfFrameSeed()), 0xdc28 ^ computeHash(ObfuscatedStringConfig.selfFrameSalt()), 0xd616 ^ computeHash(Gate.selfFrameMask())));
                ObjectAccessors.attachSprite(l, createCursorFor(this));
                ObjectAccessors.openPrompt(GuardedAccessors.getScreen(), l, ObjectAccessors.substringOf(getTokens(this)[getCursor(this)], 1, ObfuscatedStringConfig.getLength(getTokens(this)[getCursor(this)])), GuardedAccessors.getOwnerId(this), (byte)2, true, 0);
            }

            // Moves one step past the token just shown. Nothing here stops it at the end; the next
            // call depends on the cursor still being in range.
            cursor = getCursor(this) + 1;
        }
    }

    /**
     * Restarts the token sequence and makes this the focused piece. Through refreshOwner(), which
     * runs only when the guard level is not positive, it shows token 0 and leaves the cursor at 1.
     */
    public final void activate() {
        cursor = 0;
        ObfuscatedStringConfig.getCurrentState().focusedPiece = this;
        refreshOwner(this);
    }

    /**
     * Copies this piece's label onto the owner entity as its login token, only when an owner name
     * is set and the owner entity exists.
     */
    public final void syncLabel() {
        if(GuardedAccessors.getOwnerName(this) != null && GuardedAccessors.findEntity(GuardedAccessors.getOwnerId(this), (byte)2) != null) {
            GuardedAccessors.findEntity(GuardedAccessors.getOwnerId(this), (byte)2).loginToken = getLabel(this);
        }
    }

    /**
     * Picks sprite variant 0 while more tokens follow the current one and 1 for the last. For
     * example, with 3 tokens, cursor 1 gives 1 < 2 and variant 0, and cursor 2 gives variant 1.
     */
    private Sprite3 createFrame() {
        if(getCursor(this) < getTokens(this).length - 1) {
            return new Sprite3(GuardedAccess.getMarker(), 0, this);
        } else {
            return new Sprite3(GuardedAccess.getMarker(), 1, this);
        }
    }

    /**
     * Returns the seed computed from s when the guard level is positive, otherwise 0. The caller
     * XORs this result into a fixed constant to form each decode key.
     */
    public static int computeHash(Object s) {
        if(Gate.guardLevel() > 0) {
            return ObfuscatedStringConfig.computeSeed(s);
        }

        return 0;
    }

    public static void refreshOwner(Object o) {
        if(StringCodec.guardLevel() <= 0) {
            ((Piece)o).applyChange();
        }
    }

    /**
     * Like the other static getters below, returns the field only when its guard test passes and a
     * fixed default (0 or null) otherwise. Callers then get a default value instead of the real
     * one.
     */
    public static int getMode(Object o) {
        if(ObjectAccessors.guardLevel() > 0) {
            return ((Piece)o).mode;
        }

        return 0;
    }

    public static int getCursor(Object o) {
        if(Constants.getMagic() <= 0) {
            return ((Piece)o).cursor;
        }

        return 0;
    }

    public static String getLabel(Object o) {
        if(ObjectAccessors.guardLevel() > 0) {
            return ((Piece)o).label;
        }

        return null;
    }

    /**
     * All decoders take this table, so a null result here passes null down to the decode helpers.
     */
    public static short[] getTable() {
        if(ObfuscatedStringConfig.guardLevel() > 0) {
            return codeTable;
        }

        return null;
    }

    public static String[] getTokens(Object o) {
        if(ObfuscatedStringConfig.guardLevel() > 0) {
            return ((Piece)o).tokens;
        }

        return null;
    }

    /**
     * The decodeByKey methods each hand the table and three keys to a different decoding helper,
     * and each sits behind its own guard comparison; a failed guard returns null. The same table
     * can yield different strings depending on which helper and keys are used.
     */
    public static String decodeByKeyA(Object s, int seed, int salt, int mask) {
        if(Constants.getMagic() <= 0) {
            return ObjectAccessors.decodeChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyB(Object s, int seed, int salt, int mask) {
        if(Constants.getMagic() <= 0) {
            return GuardedAccessors.xorShortsToString((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyC(Object s, int seed, int salt, int mask) {
        if(ObjectAccessors.guardLevel() > 0) {
            return Gate.xorChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyD(Object s, int seed, int salt, int mask) {
        if(StringCodec.guardLevel() < 0) {
            return FieldReader.decodeChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyE(Object s, int seed, int salt, int mask) {
        if(StringLookup.guardLevel() >= 0) {
            return StringLookup.decodeChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyF(Object s, int seed, int salt, int mask) {
        if(StringLookup.guardLevel() > 0) {
            return StringCodec.decodeChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    public static String decodeByKeyG(Object s, int seed, int salt, int mask) {
        if(StringLookup.guardLevel() > 0) {
            return ObfuscatedStringConfig.decodeChars((short[])s, seed, salt, mask);
        }

        return null;
    }

    /**
     * Builds the cursor sprite through createFrame() when the guard level is not negative.
     */
    public static Sprite3 createCursorFor(Object o) {
        if(ObfuscatedStringConfig.guardLevel() >= 0) {
            return ((Piece)o).createFrame();
        }

        return null;
    }

    /**
     * Releases every shared static. Until cinitclone() runs again, getTable() hands null to the
     * decoders, and the frame lists stay null.
     */
    public static void clears() {
        primaryFrame = null;
        secondaryFrame = null;
        tertiaryFrame = null;
        quaternaryFrame = null;
        codeTable = null;
    }

    // Fills the encoded string table and builds the shared frames from it.
    public static void cinitclone() {
        // Table contents must be in place before the frame lists below are built, because each
        // frame name is decoded from it.
        codeTable = new short[]{
            1307, 1335, 1343, 1336, 1287, 1315, 1331, 1317,
            1314, 1398, 1312, 1331, 1333, 1287, 1315, 1331,
            1317, 1314, 1306, 1343, 1317, 1314, 3115, 3079,
            3087, 3080, 3127, 3091, 3075, 3093, 3090, 3142,
            3088, 3075, 3077, 3127, 3091, 3075, 3093, 3090,
            3104, 3087, 3080, 3087, 3093, 3086, 2207, 2227,
            2235, 2236, 2179, 2215, 2231, 2209, 2214, 2290,
            2212, 2231, 2225, 2179, 2215, 2231, 2209, 2214,
            2198, 2237, 2235, 2236, 2229, 2189, 2207, 2227,
            2235, 2236, 2848, 2828, 2820, 2819, 2876, 2840,
            2824, 2846, 2841, 2893, 2843, 2824, 2830, 2876,
            2840, 2824, 2846, 2841, 2857, 2818, 2820, 2819,
            2826, 2866, 2878, 2840, 2831, 1957, 737, 3077,
            3103, 2975, 2963, 2975, 1605, 1516, 1504, 1516,
            2255, 1014, 1004, 730, 726, 730, 2369, 937,
            937, 1932, 1920, 1932, 2051, 2780, 2460, 2480,
            2488, 2495, 2432, 2468, 2484, 2466, 2469, 2545,
            2492, 2484, 2495, 2468, 2808, 2772, 2780, 2779,
            2788, 2752, 2768, 2758, 2753, 2709, 2776, 2768,
            2779, 2752, 2695, 2597, 2615, 2623, 2678, 2596,
            2617, 2623
        };
        // Three frames use decoder B and the tertiary frame uses decoder G, each with its own key
        // triple.
        primaryFrame = new ObjectList(decodeByKeyB(getTable(), 0x1ac546 ^ computeHash(ObjectAccessors.primaryFrameSeed()), 0x1ab677 ^ computeHash(GuardedAccessors.primaryFrameSalt()), 0x1abbf5 ^ computeHash(GuardedAccess.primaryFrameMask())));
        secondaryFrame = new ObjectList(decodeByKeyB(getTable(), 0x1ab271 ^ computeHash(GuardedAccessors.secondaryFrameSeed()), 0x1aa7a3 ^ computeHash(Gate.secondaryFrameSalt()), 0x1ab62f ^ computeHash(StringCodec.secondaryFrameMask())));
        tertiaryFrame = new ObjectList(decodeByKeyG(getTable(), 0x1ac608 ^ computeHash(StringLookup.tertiaryFrameSeed()), 0x1ab6b9 ^ computeHash(ObjectAccessors.tertiaryFrameSalt()), 0x1ac03d ^ computeHash(FieldReader.tertiaryFrameMask())));
        quaternaryFrame = new ObjectList(decodeByKeyB(getTable(), 0x1aae8b ^ computeHash(ObfuscatedStringConfig.quaternaryFrameSeed()), 0x1abe84 ^ computeHash(ObfuscatedStringConfig.quaternaryFrameSalt()), 0xd74e ^ computeHash(GuardedAccessors.quaternaryFrameMask())));
    }

    static {
        // Registers the class under id 11 before filling the table, so the table and frames exist
        // once the class has loaded.
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Action 0 advances to the next token, and action 1 submits the piece. Both act only when the
     * screen has no state or its state is open; any other action does nothing.
     */
    @Override
    public final void onClick(int action, int detail) {
        switch(action) {
        case 0:
            if(ObfuscatedStringConfig.getStateOf(GuardedAccessors.getScreen()) == null || StringCodec.isOpen(ObfuscatedStringConfig.getStateOf(GuardedAccessors.getScreen()))) {
                // Returning here skips the break; either way, action 0 does no more work after
                // this.
                refreshOwner(this);
                return;
            }
            break;
        case 1:
            if(ObfuscatedStringConfig.getStateOf(GuardedAccessors.getScreen()) == null || StringCodec.isOpen(ObfuscatedStringConfig.getStateOf(GuardedAccessors.getScreen()))) {
                // Clears the owner's pending actions if the owner still exists; a missing owner is
                // not an error here.
                Entity owner = GuardedAccessors.findEntity(GuardedAccessors.getOwnerId(this), (byte)2);
                if(owner != null) {
                    owner.actionQueue = null;
                }

                String login = getLabel(this);
                // With no label, a default login string is decoded from the table.
                if(login == null) {
                    login = decodeByKeyA(getTable(), 0x1abd17 ^ computeHash(ObjectAccessors.defaultLabelSeed()), 0x6e1 ^ computeHash(ObfuscatedStringConfig.defaultLabelSalt()), 0x1ac389 ^ computeHash(GuardedAccess.defaultLabelMask()));
                }

                ObfuscatedStringConfig.getCurrentState().actionQueue = null;
                // Type 3 pieces send a status made of the slot, a ready flag (0 when ready, 1 when
                // not) and the constant 1. Other types send login, title, slot, mode and the same
                // ready flag.
                if(StringCodec.getType(this) == 3) {
                    ObfuscatedStringConfig.sendStatus(StringCodec.getWriter(), (short)GuardedAccess.getSlot(this), (byte)(FieldReader.isReady(this) ? 0 : 1), (byte)1);
                } else {
                    GuardedAccess.sendSelection(login, ObfuscatedStringConfig.getTitleOf(this),
                            GuardedAccess.getSlot(this), getMode(this), (byte)(FieldReader.isReady(this) ? 0 : 1));
                }

                // After sending, the focus and pending link are cleared and the screen is redrawn,
                // so the piece no longer takes input until activated again.
                ObfuscatedStringConfig.getCurrentState().focusedPiece = null;
                ObfuscatedStringConfig.getSettings().pendingLink = null;
                FieldReader.refreshScreen();
                GameEngine.isSwiping = false;
            }
        }
    }

}
