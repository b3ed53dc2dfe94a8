/*
 * Serializes outgoing client messages. Each write method opens a packet with a one-byte opcode
 * through StringLookup.beginPacket, appends its fields to the stream reached through getStream and
 * FieldReader.streamOf, and closes the packet with StringLookup.endPacket. One writer is kept in a
 * static slot and handed out by getInstance, while a static short table feeds the gated decode
 * helpers that some writers use to build display or log text. Most writers swallow exceptions from
 * the field writes and still close the packet. Several follow the send with UI work such as
 * showing a screen, a message box or a redrawn menu. Opcode 69 is shared by many writers, and the
 * first payload byte tells them apart.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Extends PacketBase, whose reader field getStream returns and every writer appends to.
 */
public final class PacketWriter extends PacketBase {

    /**
     * Slot for the shared writer. getInstance sets it lazily, only peekInstance reads it, and
     * clearCache empties it.
     */
    private static PacketWriter instance;
    // Encoded text data, read back through the decode helpers below
    private static short[] lookupTable;

    static {
        // Registers the class with id 7 before the table is built; both steps run during class
        // initialization.
        Static.regClass(7);
        // Because the table is filled here, getTable can return it without an explicit call. After
        // clearCache, initLookupTable must be called again to restore it.
        initLookupTable();
    }

    /**
     * Assigns a fresh array on every call, so it also rebuilds the table after clearCache has
     * dropped it.
     */
    public static void initLookupTable() {
        lookupTable = new short[] {
            2597, 2600, 2668, 2623, 2599, 2597, 2592, 2592, 2668, 3126, 3116, 857, 875, 887, 830, 893, 881, 883,
            883, 895, 880, 890, 830, 819, 813, 814, 830, 887, 890, 848, 846, 861, 830, 803, 830, 3033, 3029,
            3033, 2960, 2973, 2996, 2972, 2967, 2956, 3033, 3012, 3033, 1552, 1564, 1552, 1625, 1630, 1620,
            1621, 1608, 1552, 1549, 1552, 1470, 1442, 1517, 1450, 1442, 1444, 1517, 1441, 1448, 1443
        };
    }

    /**
     * Both the null check and the return go through peekInstance. A stored writer is therefore
     * reused only while StringCodec.marker() is negative. Otherwise a new writer is assigned on
     * each call and null is still returned.
     */
    public static PacketWriter getInstance() {
        if (peekInstance() == null) instance = new PacketWriter();
        return peekInstance();
    }

    /**
     * The decode helpers share one shape: a gate test that may return null, then a delegate that
     * turns the short array cx and three index values into text. Callers pass getTable() as cx, so
     * a closed gate on either side gives them null text. This helper is open only while
     * Gate.level() is positive.
     */
    public static String decodeString(Object cx, int v1, int v2, int v3) {
        if (Gate.level() <= 0) return null;
        return GuardedAccessors.xorShortsToString((short[]) cx, v1, v2, v3);
    }

    /**
     * Every writer passes this reader through FieldReader.streamOf to reach the output. A cx that
     * is not a PacketBase throws ClassCastException.
     */
    public static PacketReader getStream(Object cx) {
        if (Gate.level() < 0) return null;
        return ((PacketBase) cx).reader;
    }

    /**
     * Hands out the stored writer only while StringCodec.marker() is negative; getTable applies
     * the same test to the table.
     */
    public static PacketWriter peekInstance() {
        if (StringCodec.marker() < 0) return instance;
        return null;
    }

    /**
     * The gate here is ObjectAccessors.guardLevel(), which must be positive for any text to come
     * back.
     */
    public static String decodeText(Object cx, int v1, int v2, int v3) {
        if (ObjectAccessors.guardLevel() <= 0) return null;
        return StringCodec.decodeChunk((short[]) cx, v1, v2, v3);
    }

    /**
     * Opens unless Gate.level() is negative, so a level of zero still decodes here, unlike
     * decodeString and decodeKey.
     */
    public static String decodeName(Object cx, int v1, int v2, int v3) {
        if (Gate.level() < 0) return null;
        return GuardedAccess.decodeRegion((short[]) cx, v1, v2, v3);
    }

    /**
     * The writers call this afresh before each decode, so a marker change between calls is seen
     * immediately.
     */
    public static short[] getTable() {
        if (StringCodec.marker() < 0) return lookupTable;
        return null;
    }

    public static int computeHash(Object s) {
        if (Constants.getMagic() > 0) return 0;
        return ObfuscatedStringConfig.lengthOf(s);
    }

    /**
     * Uses the same gate as decodeString: Gate.level() must be positive.
     */
    public static String decodeKey(Object cx, int v1, int v2, int v3) {
        if (Gate.level() <= 0) return null;
        return StringLookup.decodeChars((short[]) cx, v1, v2, v3);
    }

    /**
     * The test is inverted compared with the others: this helper decodes only while
     * GuardedAccess.hashSeed() is negative.
     */
    public static String decodeValue(Object cx, int v1, int v2, int v3) {
        if (GuardedAccess.hashSeed() >= 0) return null;
        return ObfuscatedStringConfig.decodeBlock((short[]) cx, v1, v2, v3);
    }

    /**
     * Shows the pattern most writers follow: begin with the opcode, write the fields inside try,
     * then end the packet outside it. A failing write therefore still closes the frame, holding
     * whatever was written before the failure.
     */
    public final void writeByte(byte v) {
        StringLookup.beginPacket(this, (byte) 23);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception x) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends opcode 21 with the two bytes in argument order.
     */
    public final void writeBytePair(byte v1, byte v2) {
        StringLookup.beginPacket(this, (byte) 21);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Layout: v1, v2, a count byte, then one short id per entry. The size is read again on every
     * loop test, so the list must not change during the write or the count and the ids will
     * disagree. A non-Unit3 entry throws ClassCastException, which is swallowed after the earlier
     * ids have been written.
     */
    public final void writeItemList(byte v1, byte v2, ObjectList lst) {
        StringLookup.beginPacket(this, (byte) 40);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), FieldReader.sizeOf(lst));
            for (int i = 0; i < FieldReader.sizeOf(lst); i++) {
                Unit3 u = (Unit3) StringLookup.listAt(lst, i);
                StringCodec.writeShort(FieldReader.streamOf(getStream(this)), GuardedAccessors.unitId(u));
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * One of the opcode 69 writers. Its first payload byte is fixed at 4, followed by v2 and the
     * string.
     */
    public final void writeNamedString(byte v1, byte v2, String s) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 4);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 22 layout: two bytes, then a short. writeByteConditional uses the same opcode with a
     * fixed first byte of 2 and no short.
     */
    public final void writeByteAndShort(byte v1, byte v2, short v3) {
        StringLookup.beginPacket(this, (byte) 22);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * A null array is sent as length 0 with no bytes after it. For example, arr {5, 6, 7} gives
     * v1, v2, the short 3, then the bytes 5, 6 and 7. The length goes out as a short.
     */
    public final void writeByteArray(byte v1, byte v2, byte[] arr) {
        StringLookup.beginPacket(this, (byte) 55);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            int len = (arr != null) ? arr.length : 0;
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), len);
            for (int i = 0; i < len; i++) {
                StringCodec.writeByte(FieldReader.streamOf(getStream(this)), arr[i]);
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends a constant 0 byte, then the int v2. After the packet closes, the screen from
     * StringCodec.targetScreen() is shown with no sprite, whether or not the writes succeeded.
     */
    public final void writeByteInt(byte v1, int v2) {
        StringLookup.beginPacket(this, (byte) 13);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 0);
            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
        GuardedAccessors.showScreen(StringCodec.targetScreen(), null);
    }

    /**
     * The selector v1 is written first and decides how many shorts follow: 0 sends v2 through v5,
     * 1 sends v2, and 2 sends v2 and v3. Each case writes v1 itself, so any other selector leaves
     * an empty opcode -100 packet.
     */
    public final void writeQuad(byte v1, int v2, int v3, int v4, int v5) {
        StringLookup.beginPacket(this, (byte) -100);
        Exception ex;
        switch (v1) {
            case 0:
                try {
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v4);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v5);
                } catch (Exception x) { ex = x; }
                break;
            case 1:
                try {
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                } catch (Exception x) { ex = x; }
                break;
            case 2:
                try {
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
                } catch (Exception x) { ex = x; }
                break;
        }
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 77: a byte, an int and a short, in argument order.
     */
    public final void writeByteIntShort(byte v1, int v2, short v3) {
        StringLookup.beginPacket(this, (byte) 77);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 35: a byte, then the string in the encoding writeUtf uses.
     */
    public final void writeByteString(byte v, String s) {
        StringLookup.beginPacket(this, (byte) 35);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Layout: byte, string, then three bytes in argument order. The string sits between the
     * fixed-size fields, so a reader must consume it before it can reach the trailing bytes.
     */
    public final void writeStringBytes3(byte v1, String s, byte v2, byte v3, byte v4) {
        StringLookup.beginPacket(this, (byte) 14);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v4);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * The selector v1 picks the payload: 0, 1 and 9 send s; 2 and 3 send v2 then v3; 7 sends v4.
     * Any other selector sends only the selector byte, so the other arguments are irrelevant for
     * it.
     */
    public final void writeMixedRecord(byte v1, String s, byte v2, short v3, int v4) {
        StringLookup.beginPacket(this, (byte) 36);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            switch (v1) {
                case 0:
                case 1:
                    ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
                    break;
                case 2:
                case 3:
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
                    break;
                case 7:
                    FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v4);
                    break;
                case 9:
                    ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
                    break;
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends a byte then a short under opcode -52. writeByteShortRecord (73) and writeByteShortC
     * (44) send the same layout under their own opcodes.
     */
    public final void writeByteShortPair(byte v1, short v2) {
        StringLookup.beginPacket(this, (byte) -52);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends a byte, a short and a byte under opcode 18. The same layout goes out as 67 from
     * writeByteShortByteRecord and as -105 from writeByteShortByteC.
     */
    public final void writeByteShortByte(byte v1, short v2, byte v3) {
        StringLookup.beginPacket(this, (byte) 18);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends byte, short, byte, short under opcode 65, in argument order.
     */
    public final void writeByteShortByteShort(byte v1, short v2, byte v3, short v4) {
        StringLookup.beginPacket(this, (byte) 65);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v4);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends a byte, then the two shorts in argument order, under opcode 24.
     */
    public final void writeByteTwoShorts(byte v1, short v2, short v3) {
        StringLookup.beginPacket(this, (byte) 24);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * The selector v1 decides the body: 0 sends the entry records and then s; 1 sends v2; 2 sends
     * v3, v2 and v4; 5 sends v2 then v3. Any other value sends the selector alone. Cases 2 and 5
     * put the two shorts in opposite orders.
     */
    public final void writeTaggedList(int v1, ObjectList lst, String s, short v2, int v3, byte v4) {
        StringLookup.beginPacket(this, (byte) -102);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            switch (v1) {
                case 0: {
                    // The count covers only non-null entries, since the loop writes nothing for
                    // null entries.
                    int n = 0;
                    for (int k = 0; k < FieldReader.sizeOf(lst); k++) {
                        if (StringLookup.listAt(lst, k) != null) n++;
                    }
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), n);
                    int j = 0;
                    while (j < FieldReader.sizeOf(lst)) {
                        // Each record is a short id, an int, a short and a byte, read from the
                        // entry through four accessors. For example, entries [a, null, b] give
                        // count 2 followed by the records of a and b. A non-null entry that is not
                        // an ItemEntry makes the cast throw.
                        ItemEntry e = (ItemEntry) StringLookup.listAt(lst, j);
                        if (e != null) {
                            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), GuardedAccessors.entryId(e));
                            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), GuardedAccess.keyD(e));
                            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), Gate.levelOf(e));
                            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), GuardedAccess.keyC(e));
                        }
                        j++;
                    }
                    // The string comes after the records, so a reader reaches it only after
                    // consuming count records.
                    ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
                    break;
                }
                case 1:
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                    break;
                case 2:
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                    StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v4);
                    break;
                case 5:
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
                    StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
                    break;
            }
            StringLookup.endPacket(this);
        } catch (Exception ex) {}
    }

    /**
     * Before writing the payload, builds a header line from decoded table text plus v and hands it
     * to Gate.sendRaw. All of this runs inside the try. If decodeName returns null, new
     * StringBuffer(null) throws, and the packet closes with no payload.
     */
    public final void writeItemsWithHeader(ObjectList lst, byte v) {
        StringLookup.beginPacket(this, (byte) 9);
        try {
            short[] tbl = getTable();
            int h1 = computeHash(GuardedAccessors.headerKey());
            // Each index is a constant XORed with computeHash of a run-time value. When
            // computeHash returns 0, the constants pass through unchanged.
            String hdr = decodeName(tbl, 0x1AAF1F ^ computeHash(StringCodec.activeSlot()), 0x1ABD82 ^ computeHash(Gate.codeB()), 0x1ABC66 ^ h1);
            StringBuffer sb = new StringBuffer(hdr);
            sb = GuardedAccessors.appendInt(sb, v);
            String out = GuardedAccessors.toStringSB(sb);
            Gate.sendRaw(out);
            // The payload matches writeItemsByte: v, a count byte, then one short id per entry.
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), FieldReader.sizeOf(lst));
            for (int i = 0; i < FieldReader.sizeOf(lst); i++) {
                Unit3 u = (Unit3) StringLookup.listAt(lst, i);
                StringCodec.writeShort(FieldReader.streamOf(getStream(this)), GuardedAccessors.unitId(u));
            }
            // Runs only when every entry has been written without an exception.
            GuardedAccessors.finish();
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends nothing for null, for a string whose byte form is empty, or for one that
     * StringCodec.isBlank rejects. The checks run in that order, so null never reaches toBytes.
     */
    public final void writeString(String s) {
        if (s == null) return;
        byte[] arr = FieldReader.toBytes(s);
        if (ObfuscatedStringConfig.byteLength(arr) == 0) return;
        if (StringCodec.isBlank(s)) return;
        StringLookup.beginPacket(this, (byte) 27);
        try {
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception x) {}
        StringLookup.endPacket(this);
        // After sending, shows a message box on the item menu. It uses the current name as title,
        // a label line ending in decoded text, and s itself. The try covers only the string write,
        // so the box appears even if that write failed.
        ItemMenu m = StringLookup.itemMenu();
        String title = StringCodec.currentName();
        StringBuffer sb = new StringBuffer(GuardedAccess.wrapLabel(Gate.wrap(ObfuscatedStringConfig.label())));
        short[] tbl = getTable();
        int h1 = computeHash(Gate.token());
        String mid = decodeName(tbl, 0x1ABD8C ^ computeHash(ObjectAccessors.encodedKey()), 0x1AC25F ^ computeHash(ObfuscatedStringConfig.salt()), 0x1ABECE ^ h1);
        sb = ObjectAccessors.appendStringObj(sb, mid);
        String line = GuardedAccessors.toStringSB(sb);
        ObfuscatedStringConfig.showMessageBox(m, title, line, s, (byte) 1, false);
    }

    /**
     * Opcode 49: the string, then the byte.
     */
    public final void writeStringByte(String s, byte v) {
        StringLookup.beginPacket(this, (byte) 49);
        try {
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * If either string is null, no packet is sent at all rather than an empty one.
     */
    public final void writeStringPair(String s1, String s2) {
        if (s1 == null || s2 == null) return;
        StringLookup.beginPacket(this, (byte) 34);
        try {
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s2);
        } catch (Exception x) {}
        StringLookup.endPacket(this);
    }

    /**
     * Layout: six strings, a protocol version byte, a zero byte, the int v7, v8, a local flag
     * byte, a version byte, a login flag byte, a remote flag byte, a short code and a trailing
     * text. StringCodec.resetBuffer runs first, inside the try.
     */
    public final void writeLoginInfo(String v1, String v2, String v3, String v4, String v5, String v6, int v7, byte v8) {
        StringLookup.beginPacket(this, (byte) 1);
        try {
            StringCodec.resetBuffer();
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v2);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v3);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v4);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v5);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), v6);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), (int) FieldReader.protocolVersion());
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 0);
            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v7);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v8);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), (Gate.isLocal()) ? (byte) 1 : (byte) 0);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), StringLookup.version());
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), ObjectAccessors.loginFlag());
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), (Gate.isRemote()) ? (byte) 1 : (byte) 0);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), ObjectAccessors.loginCode());
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), ObjectAccessors.loginText());
            // These progress fields are reset only when every earlier write succeeded, because
            // they sit inside the try.
            Progress.done = false;
            Progress.elapsed = 0L;
            Progress.paused = false;
        } catch (Exception x) {}
        StringLookup.endPacket(this);
        if (v7 == -1) {
            GuardedAccessors.showScreen(Gate.sessionKey(), new Sprite3(FieldReader.defaultImage(), 7));
            GameEngine.totalScore = ObfuscatedStringConfig.timestamp();
        } else {
            GuardedAccessors.showScreen(ObfuscatedStringConfig.defaultScreen(), new Sprite3(FieldReader.defaultImage(), 7));
        }
    }

    /**
     * Opcode 5 carrying a single short.
     */
    public final void writeShort(short v) {
        StringLookup.beginPacket(this, (byte) 5);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 20: a short, then a byte.
     */
    public final void writeShortByte(short v1, byte v2) {
        StringLookup.beginPacket(this, (byte) 20);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 52: a short followed by two bytes.
     */
    public final void writeShortTwoBytes(short v1, byte v2, byte v3) {
        StringLookup.beginPacket(this, (byte) 52);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
        // This menu follow-up runs after the packet closes. When the first range check on the
        // current menu holds, the item index moves to one past nextIndex, a zero pair is sent and
        // the menu is redrawn. When the 8 to 10 check holds instead, the pending state, the popup
        // and the screen are cleared before the redraw and the menu reset.
        if (StringCodec.checkRange(StringCodec.currentMenu(), 0, -5)) {
            MenuScreen ms = StringCodec.currentMenu();
            ms.itemIndex = ObfuscatedStringConfig.nextIndex(ms) + 1;
            Gate.sendPair((byte) 0, (byte) 0);
            StringLookup.refreshScreen(StringCodec.currentMenu());
        } else if (StringCodec.checkRange(StringCodec.currentMenu(), 8, 10)) {
            StringLookup.resetPending();
            // The popup is cleared before clearScreen and refreshScreen run, so those calls see no
            // popup.
            StringCodec.currentMenu().popup = null;
            StringLookup.clearScreen(StringCodec.currentMenu());
            StringLookup.refreshScreen(StringCodec.currentMenu());
            ObfuscatedStringConfig.resetMenu(StringCodec.currentMenu());
        }
    }

    /**
     * Opcode 4: two shorts in argument order.
     */
    public final void writeShortPair(short v1, short v2) {
        StringLookup.beginPacket(this, (byte) 4);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 45: two shorts, then two bytes, in argument order.
     */
    public final void writeTwoShortsTwoBytes(short v1, short v2, byte v3, byte v4) {
        StringLookup.beginPacket(this, (byte) 45);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v4);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * The count is cast to byte before it serves as the loop bound. For example, 200 entries give
     * (byte) -56, so no strings follow the count byte; up to 127 entries are written in full.
     * Unlike the other writers, a failure here prints its stack trace.
     */
    public final void writeShortsAndItems(short v1, short v2, ObjectList lst) {
        StringLookup.beginPacket(this, (byte) -31);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            byte cnt = (byte) FieldReader.sizeOf(lst);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), cnt);
            for (int i = 0; i < cnt; i++) {
                String s = (String) StringLookup.listAt(lst, i);
                ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
            }
        } catch (Exception x) {
            GuardedAccessors.printStack(x);
        }
        StringLookup.endPacket(this);
    }

    /**
     * A null arr throws at arr.length inside the try, so the packet closes holding only v.
     */
    public final void writeShortAndStrings(short v, String[] arr) {
        StringLookup.beginPacket(this, (byte) -53);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), arr.length);
            for (int i = 0; i < arr.length; i++) {
                ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), arr[i]);
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 31 carrying a single byte.
     */
    public final void writeFlag(byte v) {
        StringLookup.beginPacket(this, (byte) 31);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 11: two bytes in argument order.
     */
    public final void writeByteByte(byte v1, byte v2) {
        StringLookup.beginPacket(this, (byte) 11);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * The first byte is fixed at 6 under opcode -91. writeByteConditionalB uses the same opcode
     * and takes its first byte from v1.
     */
    public final void writeByteByteShort(byte v1, byte v2, short v3) {
        StringLookup.beginPacket(this, (byte) -91);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 6);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with byte v1 then int v2, the same layout as writeByteC.
     */
    public final void writeByteIntRecord(byte v1, int v2) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * The string is left out when v is 0, 4 or 5. For example, v 3 sends the byte and s, while v 4
     * sends the byte alone.
     */
    public final void writeByteStringChecked(byte v, String s) {
        StringLookup.beginPacket(this, (byte) 48);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
            if (v != 0 && v != 5 && v != 4) {
                ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 73: a byte, then a short.
     */
    public final void writeByteShortRecord(byte v1, short v2) {
        StringLookup.beginPacket(this, (byte) 73);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 67: a byte, a short and a byte.
     */
    public final void writeByteShortByteRecord(byte v1, short v2, byte v3) {
        StringLookup.beginPacket(this, (byte) 67);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    public final void writeByteShortByteShortRecord(byte v1, short v2, byte v3, short v4) {
        // Opcode 44, which writeByteShortC also uses with a shorter byte and short body.
        StringLookup.beginPacket(this, (byte) 44);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), 1);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Same list layout as writeItemList, without the second leading byte.
     */
    public final void writeItemsByte(ObjectList lst, byte v) {
        StringLookup.beginPacket(this, (byte) 6);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), FieldReader.sizeOf(lst));
            for (int i = 0; i < FieldReader.sizeOf(lst); i++) {
                Unit3 u = (Unit3) StringLookup.listAt(lst, i);
                StringCodec.writeShort(FieldReader.streamOf(getStream(this)), GuardedAccessors.unitId(u));
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 71 carrying only the string.
     */
    public final void writeStringOnly(String s) {
        StringLookup.beginPacket(this, (byte) 71);
        try {
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -44 carrying a single short.
     */
    public final void writeShortOnly(short v) {
        StringLookup.beginPacket(this, (byte) -44);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Builds a text line from three decoded pieces interleaved with v1, v2 and v3 before opening
     * the packet. That work runs outside any try, so a null piece makes new StringBuffer throw,
     * the exception propagates, and no packet is begun. The packet itself carries the short v1,
     * then the bytes v2 and v3.
     */
    public final void writeShortBytesMessage(short v1, byte v2, byte v3) {
        short[] tbl = getTable();
        int h1 = computeHash(GuardedAccess.keyA());
        String part1 = decodeString(tbl, 0x1AA776 ^ computeHash(GuardedAccess.keyB()), 0x1AB2C5 ^ computeHash(StringLookup.cacheKey()), 0x1AC6B8 ^ h1);
        StringBuffer sb = new StringBuffer(part1);
        sb = GuardedAccessors.appendInt(sb, v1);
        tbl = getTable();
        int h2 = computeHash(StringLookup.valueKey());
        // Each piece goes through a different decode helper with its own gate, so the pieces can
        // come back null independently.
        String part2 = decodeValue(tbl, 0x1AA783 ^ computeHash(StringCodec.hashA()), 0x1AC1A5 ^ computeHash(StringCodec.hashB()), 0xD725 ^ h2);
        sb = ObjectAccessors.appendStringObj(sb, part2);
        sb = GuardedAccessors.appendInt(sb, v2);
        tbl = getTable();
        int h3 = computeHash(ObjectAccessors.suffixKey());
        String part3 = decodeKey(tbl, 0x1AAB2C ^ computeHash(Gate.range()), 0x1ABD8C ^ computeHash(StringCodec.hashC()), 0x1ACF3F ^ h3);
        sb = ObjectAccessors.appendStringObj(sb, part3);
        sb = GuardedAccessors.appendInt(sb, v3);
        String msg = GuardedAccessors.toStringSB(sb);
        StringLookup.beginPacket(this, (byte) -30);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 42 carrying a single byte.
     */
    public final void writeByteD(byte v) {
        StringLookup.beginPacket(this, (byte) 42);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Shares opcode 22 with writeByteAndShort. The first byte is fixed at 2 and is followed by v2.
     */
    public final void writeByteConditional(byte v1, byte v2) {
        StringLookup.beginPacket(this, (byte) 22);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), (byte) 2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with v1 as the sub-code, followed by the int v2.
     */
    public final void writeByteC(byte v1, int v2) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            FieldReader.writeInt(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 68: a byte, then the string.
     */
    public final void writeByteStringC(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) 68);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 44 with a byte and a short. writeByteShortByteShortRecord sends a longer body under
     * the same opcode.
     */
    public final void writeByteShortC(byte v1, short v2) {
        StringLookup.beginPacket(this, (byte) 44);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -105, which writeThree also uses with a single fixed byte.
     */
    public final void writeByteShortByteC(byte v1, short v2, byte v3) {
        StringLookup.beginPacket(this, (byte) -105);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 7 carrying a single short.
     */
    public final void writeShortC(short v) {
        StringLookup.beginPacket(this, (byte) 7);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -32 with a short and two bytes. writeShortBytesMessage sends the same layout as -30.
     */
    public final void writeShortBytesC(short v1, byte v2, byte v3) {
        StringLookup.beginPacket(this, (byte) -32);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 51 carrying a single byte.
     */
    public final void writeByteE(byte v) {
        StringLookup.beginPacket(this, (byte) 51);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * v2 follows only when v1 is 1 or 2. Any other v1 sends the selector alone.
     */
    public final void writeByteConditionalB(byte v1, byte v2) {
        StringLookup.beginPacket(this, (byte) -91);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            if (v1 == 1) {
                StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            } else if (v1 == 2) {
                StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v2);
            }
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with v1 as the sub-code, followed by s.
     */
    public final void writeByteStringD(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -103 with a fixed 0 byte, followed by the short v1.
     */
    public final void writeByteShortD(byte v, short v1) {
        StringLookup.beginPacket(this, (byte) -103);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 0);
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v1);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -51 carrying a single short.
     */
    public final void writeShortD(short v) {
        StringLookup.beginPacket(this, (byte) -51);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 56 carrying a single byte.
     */
    public final void writeByteF(byte v) {
        StringLookup.beginPacket(this, (byte) 56);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with sub-code 14, followed by s.
     */
    public final void writeByteStringE(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 14);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 32 carrying a single short.
     */
    public final void writeShortE(short v) {
        StringLookup.beginPacket(this, (byte) 32);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Writes the byte found at names()[v], so v indexes that array. A negative v throws inside the
     * try, leaving an empty packet, and then throws again at the list step, which is outside any
     * try. After the packet closes, a text entry is appended to the current list and
     * Actor2.clientTitle is rebuilt from that list.
     */
    public final void sendByteRecord(byte v) {
        StringLookup.beginPacket(this, (byte) -28);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), ObfuscatedStringConfig.names()[v]);
            short[] tbl = getTable();
            int h1 = computeHash(GuardedAccessors.recordKey());
            String msg = decodeText(tbl, 0x1AC5FD ^ computeHash(ObjectAccessors.seedValue()), 0x1AC9ED ^ computeHash(ObjectAccessors.prefixKey()), 0x1ABF72 ^ h1);
            StringBuffer sb = new StringBuffer(msg);
            sb = GuardedAccessors.appendInt(sb, v);
            msg = GuardedAccessors.toStringSB(sb);
        } catch (Exception x) {}
        StringLookup.endPacket(this);
        // Keep at most five entries in the list
        if (FieldReader.sizeOf(Gate.currentList()) == 5) {
            FieldReader.truncate(Gate.currentList(), 0);
        }
        // When StringCodec.isFlagged() holds or the session is not local, the entry is the number
        // names()[v]. Otherwise it is the text shortNames()[v].
        if (StringCodec.isFlagged() || !Gate.isLocal()) {
            StringBuffer sb = new StringBuffer();
            sb = GuardedAccessors.appendInt(sb, ObfuscatedStringConfig.names()[v]);
            String msg = GuardedAccessors.toStringSB(sb);
            ObjectAccessors.addToList(Gate.currentList(), msg);
        } else {
            StringBuffer sb = new StringBuffer();
            sb = ObjectAccessors.appendStringObj(sb, FieldReader.shortNames()[v]);
            String msg = GuardedAccessors.toStringSB(sb);
            ObjectAccessors.addToList(Gate.currentList(), msg);
        }
        {
            // Starts blank and is overwritten on each pass. It ends as the scope label plus the
            // last list entry, or stays blank when the list is empty.
            Actor2.clientTitle = FieldReader.blankLabel();
            for (int i1 = 0; i1 < FieldReader.sizeOf(Gate.currentList()); i1++) {
                StringBuffer sb = new StringBuffer(GuardedAccess.wrapLabel(Gate.scope()));
                sb = ObjectAccessors.appendStringBuffer(sb, StringLookup.listAt(Gate.currentList(), i1));
                String msg = GuardedAccessors.toStringSB(sb);
                Actor2.clientTitle = msg;
            }
        }
    }

    /**
     * Opcode 69 with sub-code 18, followed by s.
     */
    public final void writeByteF2(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 18);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 28 carrying a single short.
     */
    public final void writeShortF(short v) {
        StringLookup.beginPacket(this, (byte) 28);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Sends a packet with opcode v and no payload, for messages that carry only their opcode.
     */
    public final void sendOpcode(byte v) {
        StringLookup.beginPacket(this, v);
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with v1 as the sub-code, followed by s.
     */
    public final void writeByteStringG(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v1);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -106 carrying a single short.
     */
    public final void writeShortG(short v) {
        StringLookup.beginPacket(this, (byte) -106);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -97 with a fixed byte of -1.
     */
    public final void writeMinusOne(byte v) {
        StringLookup.beginPacket(this, (byte) -97);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), -1);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -101 with a fixed 0 byte, then s.
     */
    public final void writeZeroString(byte v1, String s) {
        StringLookup.beginPacket(this, (byte) -101);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 0);
            ObfuscatedStringConfig.writeUtf(FieldReader.streamOf(getStream(this)), s);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -107 carrying a single short.
     */
    public final void writeShortH(short v) {
        StringLookup.beginPacket(this, (byte) -107);
        try {
            StringCodec.writeShort(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with sub-code 8 and no further fields.
     */
    public final void writeEight(byte v) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 8);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 69 with sub-code 21 and no further fields.
     */
    public final void writeTwentyOne(byte v) {
        StringLookup.beginPacket(this, (byte) 69);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 21);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode 37 carrying a single byte.
     */
    public final void writeByteL(byte v) {
        StringLookup.beginPacket(this, (byte) 37);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -98 carrying a single byte.
     */
    public final void writeByteM(byte v) {
        StringLookup.beginPacket(this, (byte) -98);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), v);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Opcode -105 with the fixed byte 3. writeByteShortByteC uses -105 with a byte, short and byte
     * body.
     */
    public final void writeThree(byte v) {
        StringLookup.beginPacket(this, (byte) -105);
        try {
            StringCodec.writeByte(FieldReader.streamOf(getStream(this)), 3);
        } catch (Exception ex) {}
        StringLookup.endPacket(this);
    }

    /**
     * Drops both statics. getInstance then builds a new writer, and getTable returns null until
     * initLookupTable runs again, so the decode helpers are handed null.
     */
    public static void clearCache() {
        instance = null;
        lookupTable = null;
    }
}
