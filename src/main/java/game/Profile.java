/*
 * Builds outgoing client messages. Most public writers open a message with
 * StaticAccessors.beginMessage under a one-byte opcode, write their fields in a fixed order to the
 * stream taken from this object's header, and close it with StaticAccessors.finishMessage. Several
 * opcodes, 69 most of all, are shared by many writers, and the first payload byte then tells the
 * variants apart, so the order of writes is part of the wire layout. Exceptions thrown while
 * writing are caught, and the message is usually still finished with whatever was written. The
 * only static state is a lazily created shared instance and a short table that some writers pass
 * to the decode helpers to build log or display text; clears drops both.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.StreamAccessors;

public final class Profile extends MessageBase {

    /**
     * Filled by cinitclone and set to null by clears. It is read only through getTable, and the
     * result goes to a decode helper together with three ints derived by computeHash.
     */
    private static short[] table;

    /**
     * Created on demand by getInstance and read back through currentInstance. clears sets it to
     * null, so the next getInstance call builds a new Profile.
     */
    private static Profile instance;



    static {
        // Runs once, when the class is initialized: registration with Static.regClass comes first,
        // and then the table is filled.
        Static.regClass(7);
        cinitclone();
    }

    /**
     * Public so that the table can be filled again after clears. Until this runs again, getTable
     * can only return null, and the decode helpers receive a null table.
     */
    public static void cinitclone() {
        table = new short[]{
                2597, 2600, 2668, 2623, 2599, 2597, 2592, 2592, 2668, 3126,
                3116, 857, 875, 887, 830, 893, 881, 883, 883, 895,
                880, 890, 830, 819, 813, 814, 830, 887, 890, 848,
                846, 861, 830, 803, 830, 3033, 3029, 3033, 2960, 2973,
                2996, 2972, 2967, 2956, 3033, 3012, 3033, 1552, 1564, 1552,
                1625, 1630, 1620, 1621, 1608, 1552, 1549, 1552, 1470, 1442,
                1517, 1450, 1442, 1444, 1517, 1441, 1448, 1443
        };
    }

    /**
     * After this call, getTable yields null until cinitclone runs again, and getInstance creates a
     * new instance on its next call.
     */
    public static void clears() {
        table = null;
        instance = null;
    }

    /**
     * Opcode 23 with one byte. The catch block is empty, so if a write throws, finishMessage still
     * runs with only the bytes written before the failure.
     */
    public final void writeByte(byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) 23);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        // This call sits after the try, not inside it, so every begun message is closed whether or
        // not a write failed. Most writers follow the same pattern.
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 21: two bytes in argument order.
     */
    public final void writeBytePair(byte paramByte1, byte paramByte2) {
        StaticAccessors.beginMessage(this, (byte) 21);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 40: two bytes, a one-byte element count, then one short waypoint id for each element.
     */
    public final void writeByteAndList(byte paramByte1, byte paramByte2, ObjectList paramvector) {
        StaticAccessors.beginMessage(this, (byte) 40);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);
            // sizeOf is called again on each loop test. The list should therefore stay unchanged
            // while the message is built, so that the count byte matches the number of ids
            // written.
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), StreamAccessors.sizeOf(paramvector));
            for (int i = 0; i < StreamAccessors.sizeOf(paramvector); i++) {
                // Each element is cast to Waypoint, so an element of another type throws
                // ClassCastException. The empty catch absorbs it after the earlier ids were
                // written.
                Waypoint waypoint = (Waypoint) StaticAccessors.elementAt(paramvector, i);
                Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueGate.getWaypointId(waypoint));
            }

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69, shared with several other writers. Here the first byte is the fixed sub-code 4,
     * followed by paramByte2 and then the string. Example: (9, 3, "hi") sends 4, 3, "hi".
     */
    public final void writeByteAndString(byte paramByte1, byte paramByte2, String paramString) {
        StaticAccessors.beginMessage(this, (byte) 69);
        try {
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 4);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 22: byte, byte, short. writeByteCodePair uses the same opcode but sends only two
     * bytes, the first of them fixed at 2.
     */
    public final void writeByteByteShort(byte paramByte1, byte paramByte2, short paramShort) {
        StaticAccessors.beginMessage(this, (byte) 22);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 55: two bytes, the array length as a short, then each byte of the array in order.
     */
    public final void writeByteArray(byte paramByte1, byte paramByte2, byte[] paramArrayOfByte) {
        StaticAccessors.beginMessage(this, (byte) 55);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);
            // A null array is sent as length 0 with no bytes after it, so the receiver cannot tell
            // it apart from an empty array.
            int i = paramArrayOfByte != null ? paramArrayOfByte.length : 0;
            Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), i);
            for (int j = 0; j < i; j++) {
                Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramArrayOfByte[j]);
            }
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 13: a fixed 0 byte, then paramInt through writeIntTo.
     */
    public final void writeByteInt(byte paramByte, int paramInt) {
        StaticAccessors.beginMessage(this, (byte) 13);

        try {
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 0);
            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
        // Runs after finishMessage, so the screen from Settings.getBaseText() is shown, with no
        // button, even when a write failed.
        ValueGate.showScreen(Settings.getBaseText(), null);
    }

    /**
     * (byte) 156 wraps to -100 (156 - 256), so -100 is the opcode byte that is actually passed on.
     */
    public final void writeByteInts(byte paramByte, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        StaticAccessors.beginMessage(this, (byte) 156);


        try {
            // paramByte is written first in each case and selects how many of the int arguments
            // follow. Code 0 sends all four as shorts, 1 sends paramInt1, and 2 sends paramInt1
            // and paramInt2. Any other code matches no case, so only the opcode goes out. Example:
            // (2, 10, 20, 30, 40) sends 2, 10, 20.
            switch (paramByte) {
                case 0:
                    Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt1);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt2);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt3);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt4);
                    break;
                case 1:
                    Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt1);
                    break;
                case 2:
                    Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt1);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt2);
            }
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 77: byte, int through writeIntTo, then short.
     */
    public final void writeByteIntShort(byte paramByte, int paramInt, short paramShort) {
        StaticAccessors.beginMessage(this, (byte) 77);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 35: one byte, then the string.
     */
    public final void writeByteString(byte paramByte, String paramString) {
        StaticAccessors.beginMessage(this, (byte) 35);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 14: a byte, the string, then three bytes in argument order.
     */
    public final void writeStringBytes(byte paramByte1, String paramString, byte paramByte2, byte paramByte3, byte paramByte4) {
        StaticAccessors.beginMessage(this, (byte) 14);

        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte3);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte4);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 36: paramByte1 is always written first and decides which one of the other arguments
     * follows it.
     */
    public final void writeStringMixed(byte paramByte1, String paramString, byte paramByte2, short paramShort, int paramInt) {
        StaticAccessors.beginMessage(this, (byte) 36);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            // Codes 0, 1 and 9 send the string. Codes 2 and 3 send paramByte2 and then paramShort.
            // Code 7 sends paramInt. Any other code sends nothing more, so a caller only has to
            // fill the arguments that its code uses.
            switch (paramByte1) {
                case 0:
                case 1:
                case 9:
                    FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);
                    break;
                case 2:
                case 3:
                    Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

                    Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);
                    break;
                case 7:
                    StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);
            }
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * -52 is the byte pattern of 204 (204 - 256). The body is one byte followed by one short.
     */
    public final void writeByteShort(byte paramByte, short paramShort) {
        StaticAccessors.beginMessage(this, (byte) -52);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 18: byte, short, byte. writeByteShortCode (opcode 67) and writeByteShortByteC (opcode
     * -105) write the same layout under their own opcodes.
     */
    public final void writeByteShortByte(byte paramByte1, short paramShort, byte paramByte2) {
        StaticAccessors.beginMessage(this, (byte) 18);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 65: byte, short, byte, short, in argument order.
     */
    public final void writeByteShortByteShort(byte paramByte1, short paramShort1, byte paramByte2, short paramShort2) {
        StaticAccessors.beginMessage(this, (byte) 65);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort1);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 24: one byte, then two shorts.
     */
    public final void writeByteShortShort(byte paramByte, short paramShort1, short paramShort2) {
        StaticAccessors.beginMessage(this, (byte) 24);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort1);
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -102. paramInt1 goes out as the first byte and decides which of the remaining
     * arguments are sent; each case reads only its own subset.
     */
    public final void writeSwitchMessage(int paramInt1, ObjectList paramVector, String paramString, short paramShort, int paramInt2, byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) -102);

        try {
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), paramInt1);
            // Case 0 sends the item list and the string. Case 1 sends paramShort. Case 5 sends
            // paramShort, then paramInt2. Case 2 sends paramInt2, paramShort and paramByte, in
            // that order. Any other code sends just the code byte.
            switch (paramInt1) {
                case 0:
                    ItemEntry item;
                    // The count byte comes from the list size. The loop then writes four fields
                    // for each non-null item: a short id, an int value, a short quantity and a
                    // byte flag.
                    Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), StreamAccessors.sizeOf(paramVector));
                    for (int i = 0; i < StreamAccessors.sizeOf(paramVector); i++) {
                        item = (ItemEntry) StaticAccessors.elementAt(paramVector, i);
                        if (item != null) {
                            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueGate.getItemId(item));
                            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), ValueGuards.getItemValue(item));

                            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueAccessors2.getItemQuantity(item));

                            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueGuards.getItemFlag(item));
                        }
                    }
                    FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

                    break;
                case 1:
                    Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);
                    break;
                case 5:
                    Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt2);
                    break;
                case 2:
                    Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), paramInt2);
                    Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);
                    Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            }
            // Unlike most writers, this call sits inside the try, so it is reached only when every
            // write above succeeded.
            StaticAccessors.finishMessage(this);
        } catch (Exception localException) {
        }
    }

    /**
     * Opcode 9: logs a trace line, then sends paramByte, a one-byte count and one short waypoint
     * id per element. This is the same body that writeListByte sends under opcode 6.
     */
    public final void writeList(ObjectList paramvector, byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) 9);
        try {
            // Trace text: decoded prefix followed by the byte value
            short[] codes = getTable();
            // The key given to decodeLabel, and the two ints beside it on the next line, are
            // computeHash results XORed with fixed constants. When Constants.getMagicNumber() is
            // positive, computeHash returns 0 and only the constants remain.
            int decrypted = computeHash(ValueGate.traceSeed()) ^ 0x1abc66;
            // If decodeLabel returns null, the StringBuffer constructor throws
            // NullPointerException before any payload byte is written. The catch absorbs it and
            // finishMessage runs with an empty body.
            ValueAccessors2.log(ValueGate.asString(ValueGate.appendInt(new StringBuffer(decodeLabel(codes, computeHash(Settings.getExtraText()) ^ 0x1aaf1f, computeHash(ValueAccessors2.listSeed()) ^ 0x1abd82, decrypted)), paramByte)));
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), StreamAccessors.sizeOf(paramvector));
            for (int i = 0; i < StreamAccessors.sizeOf(paramvector); i++) {
                Waypoint waypoint = (Waypoint) StaticAccessors.elementAt(paramvector, i);
                Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueGate.getWaypointId(waypoint));
            }
            // Reached only when the log line and every write succeeded; any exception skips it.
            ValueGate.endTrace();
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Sends opcode 27 with the string and then opens a dialog. This happens only for a non-null
     * string whose trimmed length is nonzero and for which Settings.isValidName returns false; any
     * other input sends nothing and shows nothing.
     */
    public final void sendMessage(String paramString) {

        if ((paramString != null) && (FieldAccessor.getLength(StreamAccessors.trim(paramString)) != 0)) {
            if (!Settings.isValidName(paramString)) {
                StaticAccessors.beginMessage(this, (byte) 27);
                try {
                    FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

                } catch (Exception localException) {
                }
                StaticAccessors.finishMessage(this);

                // The dialog is built after finishMessage, so it appears even if writing the
                // string failed.
                ItemListScreen screen = StaticAccessors.getItemListScreen();
                String str = Settings.getTitle();
                StringBuffer buffer = new StringBuffer(ValueGuards.textOf(ValueAccessors2.getText(FieldAccessor.getSender())));
                short[] codes = getTable();
                int messageKey = computeHash(ValueAccessors2.messageSeed()) ^ 0x1abece;
                // The dialog text is the sender's text followed by a decoded label. The label's
                // two ints and key are derived from seed hashes and constants, in the same way as
                // in writeList.
                String text = ValueGate.asString(ValueAccessors.appendText(buffer, decodeLabel(codes, computeHash(ValueAccessors.senderSeed()) ^ 0x1abd8c, computeHash(FieldAccessor.getLabelSeed()) ^ 0x1ac25f, messageKey)));
                // Passes the screen, the title, the built text, the original string, the byte 1
                // and false.
                FieldAccessor.invokeSixArgs(screen, str, text, paramString, (byte) 1, false);
            }
        }
    }

    /**
     * Opcode 49: the string first, then the byte.
     */
    public final void writeStringByte(String s, byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) 49);
        try {
            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), s);
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 34 with two strings. If either string is null, nothing at all is sent, not even the
     * opcode.
     */
    public final void writeStrings(String s, String s1) {
        if ((s != null) && (s1 != null)) {
            StaticAccessors.beginMessage(this, (byte) 34);
            try {
                FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), s);
                FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), s1);

            } catch (Exception localException) {
            }
            StaticAccessors.finishMessage(this);
        }
    }

    /**
     * Login message, opcode 1. Its body and the screen change that follows are shown below.
     */
    public final void writeLogin(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, int paramInt, byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 1);

        try {

            // Counts are reset before any field is written, so a failure in a later write still
            // leaves them reset.
            Settings.resetCounts();

            // Six strings go out in argument order. Then come the platform id, a fixed 0 byte,
            // paramInt, paramByte, two mode flags, the client version, the device code, the
            // version code as a short, and the platform name last.
            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString1);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString2);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString3);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString4);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString5);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString6);

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), StreamAccessors.getPlatformId());

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 0);

            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            // Each boolean mode flag is sent as one byte: 1 for true and 0 for false.
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), (byte) (ValueAccessors2.isAltMode() ? 1 : 0));

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), StaticAccessors.getClientVersion());

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueAccessors.getDeviceCode());

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), (byte) (ValueAccessors2.isSecondaryMode() ? 1 : 0));

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueAccessors.getVersionCode());

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), ValueAccessors.getPlatformName());

            // These three Heartbeat fields are cleared only if every write above succeeded,
            // because an exception jumps past them to the catch.
            Heartbeat.active = false;
            Heartbeat.deadline = 0L;
            Heartbeat.paused = false;
        } catch (Exception e) {
        }
        StaticAccessors.finishMessage(this);

        // paramInt -1 selects the waiting screen and stores the current ticks in
        // GameScreen5.sessionTicks; any other value shows the main screen. Both screens get a
        // cancel Button with code 7.
        if (paramInt == -1) {
            ValueGate.showScreen(ValueAccessors2.getWaitScreen(), new Button(StreamAccessors.getCancelText(), 7));
            GameScreen5.sessionTicks = FieldAccessor.getTicks();
        } else {
            ValueGate.showScreen(FieldAccessor.getMainScreen(), new Button(StreamAccessors.getCancelText(), 7));
        }
    }

    /**
     * Opcode 5 with one short.
     */
    public final void writeShort(short paramShort) {
        StaticAccessors.beginMessage(this, (byte) 5);
        try {
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 20: a short, then a byte.
     */
    public final void writeShortByte(short paramShort, byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) 20);

        try {
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 52: the short, then paramByte2 before paramByte1, so the wire order differs from the
     * argument order. Example: (5, 1, 2) sends 5, 2, 1.
     */
    public final void writeShortBytesAndRefresh(short paramShort, byte paramByte1, byte paramByte2) {
        StaticAccessors.beginMessage(this, (byte) 52);

        try {
            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);

        // After sending, the current entry is refreshed in one of two ways, chosen by
        // Settings.isEnabledAt with (0, -5) or with (8, 10). If neither check holds, nothing more
        // happens.
        if (Settings.isEnabledAt(Settings.getCurrentEntry(), 0, -5)) {
            ActiveEntry y = Settings.getCurrentEntry();
            // The new step is FieldAccessor.getStep plus one, so 3 becomes 4. The selection is
            // then reset to (0, 0) and the entry redrawn.
            y.step = FieldAccessor.getStep(y) + 1;
            ValueAccessors2.resetSelection((byte) 0, (byte) 0);
            StaticAccessors.redrawEntry(Settings.getCurrentEntry());
        } else if (Settings.isEnabledAt(Settings.getCurrentEntry(), 8, 10)) {
            // The selection and the entry's label are cleared before updateEntry, so the redraw
            // and refresh that follow already see the null label.
            StaticAccessors.clearSelection();
            Settings.getCurrentEntry().label = null;
            StaticAccessors.updateEntry(Settings.getCurrentEntry());
            StaticAccessors.redrawEntry(Settings.getCurrentEntry());
            FieldAccessor.refreshEntry(Settings.getCurrentEntry());
        }
    }

    /**
     * Opcode 4: two shorts.
     */
    public final void writeShortPair(short paramShort1, short paramShort2) {

        StaticAccessors.beginMessage(this, (byte) 4);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 45: two shorts, then two bytes.
     */
    public final void writeShortsBytes(short paramShort1, short paramShort2, byte paramByte1, byte paramByte2) {

        StaticAccessors.beginMessage(this, (byte) 45);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort2);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -31: two shorts, a one-byte count, then one string per element.
     */
    public final void writeShortsList(short paramShort1, short paramShort2, ObjectList paramvector) {
        StaticAccessors.beginMessage(this, (byte) -31);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort2);

            // The size is narrowed to a byte once, and that same value bounds the loop. For up to
            // 127 entries the count matches the strings written; a size of 200 becomes -56, and
            // the loop writes no strings.
            byte b = (byte) StreamAccessors.sizeOf(paramvector);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), b);

            for (int i = 0; i < b; i++) {
                // Elements are cast to String, so an element of another type throws
                // ClassCastException partway through the list.
                String na = (String) StaticAccessors.elementAt(paramvector, i);

                FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), na);

            }

        } catch (Exception localException) {

            // Of all the catch blocks here, only this one does something: it hands the exception
            // to ValueGate.reportError. finishMessage still follows.
            ValueGate.reportError(localException);

        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -53: a short, the array length as a byte, then each string. A null array throws when
     * its length is read, which leaves only the short written before finishMessage.
     */
    public final void writeShortStrings(short paramShort, String[] paramArrayOfString) {

        StaticAccessors.beginMessage(this, (byte) -53);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), paramArrayOfString.length);

            for (int i = 0; i < paramArrayOfString.length; i++) {

                FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramArrayOfString[i]);

            }

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 31 with one byte. writeFlagD, writeFlagE, writeFlagF, writeFlagL and writeFlagM send
     * the same one-byte body under opcodes 42, 51, 56, 37 and -98.
     */
    public final void writeFlag(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 31);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 11: two bytes in argument order.
     */
    public final void writeByteCode(byte paramByte1, byte paramByte2) {

        StaticAccessors.beginMessage(this, (byte) 11);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -91, shared with writeConditionalBytes. Here the first byte is fixed at 6 and is
     * followed by paramByte2 and paramShort.
     */
    public final void writeByteCodeShort(byte paramByte1, byte paramByte2, short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -91);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 6);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69: paramByte1 as the sub-code, then paramInt through writeIntTo. writeByteIntC
     * writes the same bytes.
     */
    public final void writeByteValue(byte paramByte1, int paramInt) {
        StaticAccessors.beginMessage(this, (byte) 69);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 48: the byte, then the string unless the byte is 0, 4 or 5. Example: (3, "a") sends 3
     * and "a", while (4, "a") sends only 4.
     */
    public final void writeByteOptString(byte paramByte, String paramString) {
        StaticAccessors.beginMessage(this, (byte) 48);
        try {
            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);
            if ((paramByte != 0) && (paramByte != 5) && (paramByte != 4)) {
                FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

            }
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 73: a byte, then a short.
     */
    public final void writeByteShortValue(byte paramByte, short paramShort) {
        StaticAccessors.beginMessage(this, (byte) 73);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 67: byte, short, byte.
     */
    public final void writeByteShortCode(byte paramByte1, short paramShort, byte paramByte2) {
        StaticAccessors.beginMessage(this, (byte) 67);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 44, shared with writeByteShortC. The body is paramByte1, paramShort, paramByte2, and
     * the fixed short value 1 last.
     */
    public final void writeByteShortCodes(byte paramByte1, short paramShort, byte paramByte2, short paramShort1) {
        StaticAccessors.beginMessage(this, (byte) 44);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            Settings.writeShortToStream(StreamAccessors.getStream(getHeader(this)), 1);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 6: paramByte, a one-byte count, then one short waypoint id per element. The list is
     * re-measured on each loop test, as in writeByteAndList.
     */
    public final void writeListByte(ObjectList paramvector, byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 6);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), StreamAccessors.sizeOf(paramvector));

            for (int i = 0; i < StreamAccessors.sizeOf(paramvector); i++) {

                Waypoint waypoint = (Waypoint) StaticAccessors.elementAt(paramvector, i);

                Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), ValueGate.getWaypointId(waypoint));

            }

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 71 with a single string.
     */
    public final void writeStringOnly(String paramString) {

        StaticAccessors.beginMessage(this, (byte) 71);

        try {

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -44 with one short.
     */
    public final void writeShortOnly(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -44);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    public final void writeShortByteCodes(short paramShort, byte paramByte1, byte paramByte2) {
        // Builds a trace text from the values; the result is not used
        short[] codes = getTable();
        int headKey = computeHash(ValueGuards.headSeed()) ^ 0x1ac6b8;
        // The trace runs outside any try and before beginMessage. If the decode returns null, the
        // StringBuffer constructor throws out of this method, and no message is sent.
        StringBuffer x = ValueGate.appendInt(new StringBuffer(decodeMessage(codes, computeHash(ValueGuards.prefixSeed()) ^ 0x1aa776, computeHash(StaticAccessors.middleSeed()) ^ 0x1ab2c5, headKey)), paramShort);
        short[] keyCodes = getTable();
        int labelKey = computeHash(StaticAccessors.labelSeed()) ^ 0xd725;
        StringBuffer x1 = ValueGate.appendInt(ValueAccessors.appendText(x, decodeKey(keyCodes, computeHash(Settings.getRootText()) ^ 0x1aa783, computeHash(Settings.getInfoText()) ^ 0x1ac1a5, labelKey)), paramByte1);
        short[] valueCodes = getTable();
        int tailKey = computeHash(ValueAccessors.tailSeed()) ^ 0x1acf3f;
        ValueGate.asString(ValueGate.appendInt(ValueAccessors.appendText(x1, decodeValue(valueCodes, computeHash(ValueAccessors2.codeSeed()) ^ 0x1aab2c, computeHash(Settings.getExpireText()) ^ 0x1abd8c, tailKey)), paramByte2));
        // Opcode -30: the short, then the two bytes in argument order.
        StaticAccessors.beginMessage(this, (byte) -30);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 42 with one byte.
     */
    public final void writeFlagD(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 42);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 22, shared with writeByteByteShort. The first byte is fixed at 2 and b2 follows it.
     */
    public final void writeByteCodePair(byte paramByte1, byte b2) {

        StaticAccessors.beginMessage(this, (byte) 22);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 2);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), b2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69: a byte, then an int; writeByteValue writes the same layout.
     */
    public final void writeByteIntC(byte paramByte, int paramInt) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            StreamAccessors.writeIntTo(StreamAccessors.getStream(getHeader(this)), paramInt);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 68: a byte, then a string.
     */
    public final void writeByteStringC(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) 68);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 44: a byte, then a short.
     */
    public final void writeByteShortC(byte paramByte, short paramShort) {

        StaticAccessors.beginMessage(this, (byte) 44);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -105: byte, short, byte. writeThree uses the same opcode with the single byte 3.
     */
    public final void writeByteShortByteC(byte paramByte1, short paramShort, byte paramByte2) {

        StaticAccessors.beginMessage(this, (byte) -105);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 7 with one short.
     */
    public final void writeShortC(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) 7);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -32: a short, then two bytes in argument order.
     */
    public final void writeShortBytesC(short paramShort, byte paramByte1, byte paramByte2) {

        StaticAccessors.beginMessage(this, (byte) -32);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 51 with one byte.
     */
    public final void writeFlagE(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 51);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -91: paramByte1, then paramByte2 only when paramByte1 is 1 or 2. Example: (2, 9)
     * sends 2, 9, while (6, 9) sends only 6.
     */
    public final void writeConditionalBytes(byte paramByte1, byte paramByte2) {

        StaticAccessors.beginMessage(this, (byte) -91);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte1);

            if (paramByte1 == 1) {

                Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            } else if (paramByte1 == 2) {

                Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte2);

            }

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69: a byte, then a string; writeStringG writes the same layout.
     */
    public final void writeByteStringD(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -103: a fixed 0 byte, then the short.
     */
    public final void writeByteShortD(byte paramByte, short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -103);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 0);

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -51 with one short.
     */
    public final void writeShortD(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -51);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 56 with one byte.
     */
    public final void writeFlagF(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 56);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69 with the sub-code fixed at 14, then the string.
     */
    public final void writeStringE(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 14);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 32 with one short.
     */
    public final void writeShortE(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) 32);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Sends opcode -28 with the option code found at index paramByte, then records the choice in
     * the recent list and rebuilds Creature2.label. paramByte must be a valid index into
     * getOptionCodes and, in the name branch, into getOptionNames.
     */
    public final void updateState(byte paramByte) {
        StaticAccessors.beginMessage(this, (byte) -28);
        try {
            // An index outside getOptionCodes throws here, inside the try, and the catch swallows
            // it before any payload is written.
            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), FieldAccessor.getOptionCodes()[paramByte]);
            short[] codes = getTable();
            int optionKey = computeHash(ValueGate.optionSeed()) ^ 0x1abf72;
            // The decoded trace is built and discarded. A null decode throws NullPointerException
            // in the StringBuffer constructor; by then the code byte is already written, and the
            // catch swallows the exception.
            ValueGate.asString(ValueGate.appendInt(new StringBuffer(decodeName(codes, computeHash(ValueAccessors.modeSeed()) ^ 0x1ac5fd, computeHash(ValueAccessors.channelSeed()) ^ 0x1ac9ed, optionKey)), paramByte));
        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
        // Keep at most five recent entries
        if (StreamAccessors.sizeOf(ValueAccessors2.getRecentList()) == 5) {
            StreamAccessors.removeAt(ValueAccessors2.getRecentList(), 0);
        }
        // When Settings.isSupported() is false and alt mode is on, the option name is stored.
        // Otherwise the numeric option code is stored as text.
        if ((!Settings.isSupported()) && (ValueAccessors2.isAltMode())) {
            ValueAccessors.addElement(ValueAccessors2.getRecentList(), ValueGate.asString(ValueAccessors.appendText(new StringBuffer(), StreamAccessors.getOptionNames()[paramByte])));
        } else {
            ValueAccessors.addElement(ValueAccessors2.getRecentList(), ValueGate.asString(ValueGate.appendInt(new StringBuffer(), FieldAccessor.getOptionCodes()[paramByte])));
        }
        // Reset before the loop, so an empty recent list leaves the label at the empty text.
        Creature2.label = StreamAccessors.emptyText();
        for (int i = 0; i < StreamAccessors.sizeOf(ValueAccessors2.getRecentList()); i++) {
            // Each pass assigns the label instead of appending to it, so the final label is the
            // recent text followed by the last entry. Example: with entries "3" and "7", it ends
            // as the recent text plus "7".
            Creature2.label = ValueGate.asString(ValueAccessors.appendObject(new StringBuffer(ValueGuards.textOf(ValueAccessors2.getRecentText())), StaticAccessors.elementAt(ValueAccessors2.getRecentList(), i)));
        }
    }

    /**
     * Opcode 69 with the sub-code fixed at 18, then the string.
     */
    public final void writeStringF(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 18);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 28 with one short.
     */
    public final void writeShortF(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) 28);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * The caller supplies the opcode, and the message has an empty body, since finishMessage
     * directly follows.
     */
    public final void writeOpcode(byte paramByte) {

        StaticAccessors.beginMessage(this, paramByte);

        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69: a byte, then a string.
     */
    public final void writeStringG(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -106 with one short.
     */
    public final void writeShortG(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -106);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -97 whose body is the single byte -1.
     */
    public final void writeNegativeOne(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) -97);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), -1);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -101: a fixed 0 byte, then the string.
     */
    public final void writeZeroString2(byte paramByte, String paramString) {

        StaticAccessors.beginMessage(this, (byte) -101);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 0);

            FieldAccessor.writeUTFTo(StreamAccessors.getStream(getHeader(this)), paramString);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -107 with one short.
     */
    public final void writeShortH(short paramShort) {

        StaticAccessors.beginMessage(this, (byte) -107);

        try {

            Settings.writeShortToStream((Object)StreamAccessors.getStream(getHeader(this)), paramShort);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69 whose body is the single byte 8.
     */
    public final void writeEight(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 8);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 69 whose body is the single byte 21.
     */
    public final void writeTwentyOne(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 69);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 21);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode 37 with one byte.
     */
    public final void writeFlagL(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) 37);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -98 with one byte.
     */
    public final void writeFlagM(byte paramByte) {

        StaticAccessors.beginMessage(this, (byte) -98);

        try {

            Settings.writeByteToStream((Object)StreamAccessors.getStream(getHeader(this)), paramByte);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Opcode -105 whose body is the single byte 3.
     */
    public final void writeThree(byte paramByte1) {

        StaticAccessors.beginMessage(this, (byte) -105);

        try {

            Settings.writeByteToStream(StreamAccessors.getStream(getHeader(this)), 3);

        } catch (Exception localException) {
        }
        StaticAccessors.finishMessage(this);
    }

    /**
     * Creates and stores a Profile when currentInstance returns null, then returns currentInstance
     * again. Whenever Settings.getHashSeed() is zero or more, the result is null, and each call
     * builds another Profile.
     */
    public static Profile getInstance() {
        if (currentInstance() == null) {
            instance = new Profile();
        }
        return currentInstance();
    }

    /**
     * Returns the header field of o once it is cast to MessageBase; a non-MessageBase argument
     * throws ClassCastException. The result is null whenever ValueAccessors2.stateLevel() is
     * negative.
     */
    public static PacketReader getHeader(Object o) {
        if (ValueAccessors2.stateLevel() < 0) {
            return null;
        }
        return ((MessageBase) o).header;
    }

    /**
     * Delegates to FieldAccessor.decodeChars only when ValueGuards.gateLevel() is negative;
     * otherwise it returns null.
     */
    public static String decodeKey(Object o, int i, int i1, int i2) {
        if (ValueGuards.gateLevel() >= 0) {
            return null;
        }
        return FieldAccessor.decodeChars((short[]) o, i, i1, i2);
    }

    /**
     * Returns the static table only when Settings.getHashSeed() is negative, and null otherwise.
     * The table itself is null before cinitclone has run and after clears.
     */
    public static short[] getTable() {
        if (Settings.getHashSeed() >= 0) {
            return null;
        }
        return table;
    }

    /**
     * Delegates to ValueGate.unscramble only when stateLevel is above 0. decodeLabel checks for
     * below 0 instead, so at level 0 decodeLabel still decodes while this method returns null.
     */
    public static String decodeMessage(Object o, int i, int i1, int i2) {
        if (ValueAccessors2.stateLevel() <= 0) {
            return null;
        }
        return ValueGate.unscramble((short[])o,i,i1,i2);
    }

    /**
     * Delegates to StaticAccessors.xorToString under the same stateLevel check as decodeMessage.
     */
    public static String decodeValue(Object o, int i, int i1, int i2) {
        if (ValueAccessors2.stateLevel() <= 0) {
            return null;
        }
        return StaticAccessors.xorToString((short[])o,i,i1,i2);
    }

    /**
     * Delegates to ValueGuards.unmask unless stateLevel is negative.
     */
    public static String decodeLabel(Object o, int i, int i1, int i2) {
        if (ValueAccessors2.stateLevel() < 0) {
            return null;
        }
        return ValueGuards.unmask((short[])o,i,i1,i2);
    }


    /**
     * Delegates to Settings.clipRegion only when ValueAccessors.checkLevel() is above 0; otherwise
     * it returns null.
     */
    public static String decodeName(Object o, int i, int i1, int i2) {
        if (ValueAccessors.checkLevel() <= 0) {
            return null;
        }
        return Settings.clipRegion((short[])o,i,i1,i2);
    }
    /**
     * Returns FieldAccessor.hashCodeOf(o) when Constants.getMagicNumber() is zero or below, and 0
     * otherwise. In the 0 case, each caller's XOR simply leaves its constant, because 0 ^ k equals
     * k.
     */
    public static int computeHash(Object o) {

        if (Constants.getMagicNumber() <= 0) {
            return FieldAccessor.hashCodeOf(o);
        }
        return 0;
    }

    /**
     * Returns the stored instance only when Settings.getHashSeed() is negative, and null
     * otherwise, whatever the instance field holds.
     */
    public static Profile currentInstance() {
        if (Settings.getHashSeed() >= 0) {
            return null;
        }
        return instance;
    }
}
