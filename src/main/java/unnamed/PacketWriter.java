/*
 * Builds and sends the client's outgoing protocol messages, with one public method for each
 * message shape. Most writers call FieldAccess.beginMessage with a message type byte, write their
 * fields into the stream that ShortArrayCipherA.getOutputStream returns for this packet's payload
 * (found through getBuffer), and then call FieldAccess.sendMessage, so begin must come before the
 * field writes and send after them. One shared writer lives in a static field: ensureInstance
 * creates it, and clears drops it together with the encoded string table. The static decode
 * helpers turn parts of that table into text, using keys built by computeKey. A few writers use
 * that text for logging or dialogs, and some change screen, tutorial or input state after sending.
 */
package unnamed;

final public class PacketWriter extends Packet{
	// Client id the login packet ends with (com.oblano.ShortArrayCipherA.getClientId); no copy shows it.
	public static byte clientId;

	/**
	 * The one shared writer. ensureInstance sets it, clears() resets it to null, and callers read
	 * it only through currentInstance's check.
	 */
	private static PacketWriter instance;
	
	/**
	 * Creates a writer when currentInstance reports none, then returns currentInstance() again
	 * rather than the new object, so the result still passes the same check value test; after
	 * clears() the next call builds a fresh writer.
	 */
	final public static PacketWriter ensureInstance()
	{
		if((PacketWriter.currentInstance()) == null) {
			instance = new PacketWriter();
		}
		return currentInstance();
	}

	// The decode helpers below only return a string while their guard value allows it
	public static String decodeText(final Object data, final int x, final int y, final int z) {
		// Stays null unless CallGuards.getFlagMask() is strictly positive. A non-null data that is
		// not a short[] makes the cast throw ClassCastException.
		String str = null;
		if(CallGuards.getFlagMask() > 0) {
			str = FieldAccessHelper.decode((short[])data, x, y, z);
		}
		return str;
	}
	
	/**
	 * Every writer passes itself here, so its own payload field is the buffer each field write
	 * goes into; a negative getFlagMask() yields null instead of the payload.
	 */
	public static Packet2 getBuffer(final Object data) {
		Packet2 p2 = null;
		if(CallGuards.getFlagMask() >= 0) {
			p2 = ((Packet)data).payload;
		}
		return p2;
	}
	
	/**
	 * Returns the shared writer only while the check value is negative; otherwise it returns null
	 * even when a writer exists.
	 */
	final public static PacketWriter currentInstance()
	{
		PacketWriter writer = null;
		if(ObfuscatedHelpers.getCheckValue() < 0) {
			writer = instance;
		}
		return writer;
	}

	/**
	 * Has the same shape as decodeText but requires GuardedAccessors.getCheckValue() to be
	 * strictly positive. In this class only writeLanguageEntry calls it.
	 */
	public static String decodeLabel(final Object data, final int x, final int y, final int z) {
		String str = null;
		if(GuardedAccessors.getCheckValue() > 0) {
			str = ObfuscatedHelpers.decode((short[])data, x, y, z);
		}
		return str;
	}
	
	/**
	 * Here zero passes the check, because the test is >= 0 rather than decodeText's > 0.
	 * writeListWithHeader and writeIfValid use it for their display and log text.
	 */
	public static String decodeName(final Object data, final int x, final int y, final int z) {
		String str = null;
		if(CallGuards.getFlagMask() >= 0) {
			str = Accessors.decode((short[])data, x, y, z);
		}
		return str;
	}
	
	/**
	 * Uses the same negative check value condition as currentInstance, and returns null after
	 * clears() even when that condition holds.
	 */
	public static short[] getEncodedTable() {
		short[] table = null;
		if(ObfuscatedHelpers.getCheckValue() < 0) {
			table = encodedTable;
		}
		return table;
	}
	
	// Key part for the decode helpers, taken from the given object
	public static int computeKey(final Object data) {
		// Gives Accessors.identityHash of the object while XorKey.getKey() is zero or negative,
		// and 0 otherwise. Callers XOR each result with a fixed constant to build the three int
		// arguments of a decode helper.
		int key = 0;
		if(XorKey.getKey() <= 0) {
			key = com.oblano.Accessors.identityHash(data);
		}
		return key;
	}

	/**
	 * Requires a strictly positive getFlagMask() and decodes through FieldAccess.decode;
	 * writeShortBytesB is its only caller here.
	 */
	public static String decodeTag(final Object data, final int x, final int y, final int z) {
		String str = null;
		if(CallGuards.getFlagMask() > 0) {
			str = com.oblano.FieldAccess.decode((short[])data, x, y, z);
		}
		return str;
	}
	

	/**
	 * Requires a negative Accessors.getMask() and decodes through Accessors.decode;
	 * writeShortBytesB is its only caller here.
	 */
	public static String decodeValue(final Object data, final int x, final int y, final int z) {
		String str = null;
		if(Accessors.getMask() < 0) {
			str = com.oblano.Accessors.decode((short[])data, x, y, z);
		}
		return str;
	}
	
	/**
	 * Message type 23 with one byte. Like most writers below, an exception from a field write
	 * skips the remaining writes silently, and sendMessage still runs, so the message goes out
	 * with whatever fields were written before the failure.
	 */
	public final void writeByte(final byte value)
	{
		com.oblano.FieldAccess.beginMessage(this, (byte) 23);
		try {
			ObfuscatedHelpers.writeByte((Object)com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}

	/**
	 * Message type 21: type and then arg, each as one byte. writeBytePairB has the same body under
	 * type 11.
	 */
	public final void writeBytePair(final byte type, final byte arg)
	{
		com.oblano.FieldAccess.beginMessage(this, (byte) 21);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),type);
			ObfuscatedHelpers.writeByte((Object)com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	/**
	 * Message type 40: two bytes, then a count byte from ShortArrayCipherA.size(value3), then each
	 * element's id as a short. Each element is cast to ActorRef, so a null or differently typed
	 * element throws and stops the loop, and the count byte can then exceed the number of ids that
	 * follow.
	 */
	final public void writeByteList(byte value1, byte value2, ObjectList value3)
	{
		com.oblano.FieldAccess.beginMessage(this, (byte) 40);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value2);
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) com.oblano.ShortArrayCipherA.size(value3));
			// size() is read again on each pass, so the list must not change between the count
			// write and the loop, or the count and the ids will disagree.
			for(int i = 0; i < com.oblano.ShortArrayCipherA.size(value3); i++)
			{
				ActorRef item = (ActorRef)com.oblano.FieldAccess.elementAt(value3,i);
				ObfuscatedHelpers.writeShort((Object)com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int)item.id);
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}

	/**
	 * Message type 69, whose first field is always the constant 4, so arg1 never reaches the
	 * message; arg2 and then arg3 as a string follow. Several writers share type 69 and differ
	 * only in this leading byte.
	 */
	final public void writeByteString(final byte arg1, final byte arg2, final String arg3) {
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 4);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	/**
	 * Message type 22: byte, byte, short, in parameter order. writeBytePairC uses the same type
	 * but always sends 2 as its first byte.
	 */
	final public void writeByteShort(byte value1, byte value2, short value3)
	{
		com.oblano.FieldAccess.beginMessage(this, (byte) 22);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), value1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value2);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	/**
	 * Message type 55: two bytes, a short length, then one byte per array element.
	 */
	final public void writeByteArray(byte arg1, byte arg2, byte[] arg3)
	{
		int size = 0;
		com.oblano.FieldAccess.beginMessage(this, (byte) 55);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			// A null arg3 is sent as length 0 with no bytes after it; a 3-byte array sends length
			// 3 and then three byte fields, because the loop bound is the same length that was
			// written.
			size = ((arg3 != null) ? arg3.length : 0);
			ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),size);
			for(int i = 0; i < size; i++)
			{
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3[i]);
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	/**
	 * Message type 13. The first field is always 0, so arg1 is not sent; arg2 follows as an int.
	 */
	final public void writeByteInt(byte arg1, int arg2)
	{
		
		com.oblano.FieldAccess.beginMessage(this, (byte) 13);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 0);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		// Runs after the send, even when a field write failed, and opens the target from
		// GuardedAccessors.getWaitText() with a null second argument.
		FieldAccessHelper.openTarget(GuardedAccessors.getWaitText(), null);
	}
	
	final public void writeByteInts(byte arg1, int arg2, int arg3, int arg4, int arg5)
	{
		// The type 156 does not fit a signed byte, so the cast gives -100, and that is the value
		// beginMessage receives.
		com.oblano.FieldAccess.beginMessage(this, (byte) 156);
		try {
			// arg1 is written first and chooses the layout: 0 adds arg2 to arg5 as four shorts, 1
			// adds arg2 only, and 2 adds arg2 and arg3. Any other arg1 writes nothing, and the
			// message carries only its type.
			switch(arg1) {
			case 0:
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg1);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg2);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg3);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg4);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg5);
				break;
			case 1:
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
				break;
			case 2:
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg2);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg3);
				break;
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}
	
	final public void writeByteIntShort(byte value1, int value2, short value3)
	{
		// Message type 77: byte, then value2 as an int, then value3 as a short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 77);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), value1);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), value2);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), value3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}

	final public void writeByteText(final byte type, final String text)
	{
		// Message type 35: the type byte, then text as a string.
		com.oblano.FieldAccess.beginMessage(this, (byte) 35);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeTextBytes(final byte arg1, final String arg2, final byte arg3, final byte arg4, final byte arg5)
	{	
		// Message type 14: arg1 as a byte, arg2 as a string, then arg3, arg4 and arg5 as bytes in
		// parameter order.
		com.oblano.FieldAccess.beginMessage(this, (byte) 14);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg5);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeTextMixed(final byte arg1, final String arg2, final byte arg3, final short arg4, final int arg5)
	{
		// Message type 36. arg1 is always written first and also decides what follows.
		com.oblano.FieldAccess.beginMessage(this, (byte) 36);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			// Values 0 and 1 add arg2 as a string, 2 and 3 add arg3 as a byte and arg4 as a short,
			// 7 adds arg5 as an int, and 9 adds arg2 as a string. Other values send arg1 alone.
			// For example, arg1 = 3 sends 3, arg3 and arg4, and ignores arg2 and arg5.
			switch(arg1)
			{
			case 1:
			case 0:
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
				break;
			case 3:
			case 2:
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
				break;
			case 7:
				com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg5);
				break;
			case 9:
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
				break;
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteShortPair(final byte type, final short s)
	{
		// 204 cast to a byte is -52. The byte-then-short layout is the same as in writeByteShortB
		// (type 73) and writeByteShortC (type 44).
		com.oblano.FieldAccess.beginMessage(this, (byte) 204);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), type);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) s);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteShortByte(final byte arg1, final short arg2, final byte arg3)
	{
		// Message type 18: byte, short, byte. writeByteShortByteB (type 67) and
		// writeByteShortByteC (type 151, which is -105 as a byte) use the same layout.
		com.oblano.FieldAccess.beginMessage(this, (byte) 18);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteShortByteShort(final byte arg1, final short arg2, final byte arg3, final short arg4)
	{
		// Message type 65: byte, short, byte, short, all in parameter order.
		com.oblano.FieldAccess.beginMessage(this, (byte) 65);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteTwoShorts(final byte type, final short arg1, final short arg2)
	{
		// Message type 24: the type byte, then arg1 and arg2 as shorts.
		com.oblano.FieldAccess.beginMessage(this, (byte) 24);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeSwitchPayload(final int arg1, final ObjectList arg2, final String arg3, final short arg4, final int arg5, final byte arg6)
	{
		// Message type -102. arg1 is written first and picks the remaining fields. Here
		// sendMessage sits inside the try, so an exception in any write means the message is not
		// sent at all, unlike most writers in this class.
		com.oblano.FieldAccess.beginMessage(this, (byte) -102);
		try {
			ListEntry temp = null;
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg1);
			switch(arg1)
			{
			case 0: {
					// The count byte covers only non-null entries, since the loop writes nothing
					// for null entries.
					int count = 0;
					for(int i = 0; i < com.oblano.ShortArrayCipherA.size(arg2); i++)
						if(com.oblano.FieldAccess.elementAt(arg2, i) != null)
							count++;
					ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), count);
					// Each non-null entry is written as an id short, a number int, a short and a
					// byte, in that order. For a list holding one entry and one null, the count is
					// 1, one group of four fields follows, and then arg3.
					for(int i = 0; i < com.oblano.ShortArrayCipherA.size(arg2); i++)
					{	
						temp = (ListEntry)com.oblano.FieldAccess.elementAt(arg2, i);
						if(temp == null)
							continue;
						ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)FieldAccessHelper.getEntryId(temp));
						com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)Accessors.getEntryNumber(temp));
						ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)CallGuards.getEntryShort(temp));
						ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)Accessors.getEntryByte(temp));
					}
					// arg3 follows the entries only in case 0; the other cases never send the
					// string.
					com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg3);
				}
				break;
			// Case 1 sends arg4 alone as a short.
			case 1:
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
				break;
			case 2:
				// Case 2 passes arg5, an int, to the short writer first, then arg4 as a short and
				// arg6 as a byte.
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg5);
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg6);
				break;
			case 5:
				// Case 5 writes arg4 before arg5, the reverse of case 2's order. Any arg1 value
				// without a case sends only arg1.
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg4);
				ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg5);
				break;
			}
			com.oblano.FieldAccess.sendMessage(this);	
		} catch (Exception e) {}
	}
	
	final public void writeListWithHeader(final ObjectList arg2, final byte arg1)
	{
		// Message type 9. The list comes first in the parameter list but goes second on the wire,
		// after arg1.
		com.oblano.FieldAccess.beginMessage(this, (byte) 9);
		try {
			// Three anchor objects go through computeKey and are XORed with fixed constants to
			// give the keys that decodeName uses to read the table. The decoded text with arg1
			// appended goes to CallGuards.log and not into the message.
			final short[] table = this.getEncodedTable();
			final int key = this.computeKey(FieldAccessHelper.getKeyAnchor());
			final int n = 0x1aaf1f ^ this.computeKey(ObfuscatedHelpers.getKeyAnchor());
			final int n2 = 0x1abd82 ^ this.computeKey(CallGuards.getKeyAnchor());
			final int n3 = 0x1abc66 ^ key;
			// If decodeName returns null, the StringBuffer constructor throws
			// NullPointerException. The catch swallows it before any field is written, so the
			// message is sent with only its type.
			final StringBuffer sb = new StringBuffer(this.decodeName(table, n, n2, n3));
			final int n4 = arg1;
			CallGuards.log(FieldAccessHelper.asString(FieldAccessHelper.appendInt(sb, n4)));
			// The rest is arg1, a count byte and each ActorRef id as a short, the same body
			// writeListByte sends under type 6.
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) com.oblano.ShortArrayCipherA.size(arg2));
			for(int i = 0; i < com.oblano.ShortArrayCipherA.size(arg2); i++)
			{
				ActorRef item = (ActorRef)com.oblano.FieldAccess.elementAt(arg2,i);
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)item.id);
			}
			// complete() runs only when every write above succeeded, because any exception skips
			// it.
			FieldAccessHelper.complete();
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
		
	final public void writeIfValid(final String text)
	{	
		// Nothing is sent, and no dialog is shown, unless text is non-null, its trimmed length is
		// non-zero and isRejected returns false. The null test comes first, so the &&
		// short-circuit keeps the trim and length calls away from null.
		if(text != null && com.oblano.Accessors.lengthOf(com.oblano.ShortArrayCipherA.trimText(text)) != 0 && !(ObfuscatedHelpers.isRejected(text)))
		{
			com.oblano.FieldAccess.beginMessage(this, (byte) 27);
			try {
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
			} catch (Exception e) {}
			com.oblano.FieldAccess.sendMessage(this);
			// After message 27 is sent, a dialog goes to the server list screen with a title from
			// getTitle and a body made of describe(getSource()) plus decoded text; the sent text,
			// byte 1 and false are its remaining arguments. This part is outside the try, so its
			// exceptions reach the caller.
			ServerListScreen screen = com.oblano.FieldAccess.getServerListScreen();
			String title = ObfuscatedHelpers.getTitle();
			StringBuffer buffer = new StringBuffer(Accessors.stringOf(CallGuards.describe(com.oblano.Accessors.getSource())));
			short[] table = this.getEncodedTable();
			// These keys follow the same anchor-XOR-constant scheme as writeListWithHeader, with
			// different anchors and constants.
			int n3 = 0x1abece ^ this.computeKey(CallGuards.getKeyHolder());
			int n = 0x1abd8c ^ this.computeKey(GuardedAccessors.getKeyAnchor());
			int n2 = 0x1ac25f ^ this.computeKey(com.oblano.Accessors.getKeyAnchor());
			com.oblano.Accessors.showMessage(screen, title, FieldAccessHelper.asString(GuardedAccessors.appendStr(buffer, this.decodeName(table, n, n2, n3))), text, (byte) 1, false);
		}
	}
	
	final public void writeTextByte(final String str, final byte arg2)
	{
		// Message type 49: the string first, then arg2 as a byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 49);
		try {
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), str);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeTwoTexts(final String str1, final String str2)
	{
		// Message type 34 goes out only when both strings are non-null; if either is null, nothing
		// is sent.
		if(str1 != null && str2 != null)
		{
			com.oblano.FieldAccess.beginMessage(this, (byte) 34);
			try {
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), str1);
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), str2);
			} catch (Exception e) {}
			com.oblano.FieldAccess.sendMessage(this);
		}
	}
	
	final public void writeLoginFields(final String username, final String password, final String language, final String affId, final String tagId, final String V, final int R, final byte flag)
	{
		// Message type 1. The fields go out in this order: six strings (username, password,
		// language, affId, tagId, V), the byte from getClientId, a constant 0 byte, R as an int,
		// flag, the option byte, the client flag, the byte setting, the toggle byte, the short
		// setting and the string setting.
		com.oblano.FieldAccess.beginMessage(this, (byte) 1);
		try {
			// resetState runs after beginMessage and before the first field, inside the try.
			ObfuscatedHelpers.resetState();
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), username);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), password);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), language);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), affId);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), tagId);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), V);
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), com.oblano.ShortArrayCipherA.getClientId());
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 0);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), R);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) flag);
			// Booleans go out as one byte: 1 when isOptionEnabled is true, 0 when it is false. The
			// toggle below is encoded the same way.
			int flag2 = (byte)(CallGuards.isOptionEnabled() ? 1 : 0);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) flag2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) com.oblano.FieldAccess.getClientFlag());
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) GuardedAccessors.getByteSetting());
			flag2 = ((CallGuards.isToggleOn() ? 1 : 0));
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), flag2);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) GuardedAccessors.getShortSetting());
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), GuardedAccessors.getStringSetting());
			// The three input state fields are cleared only when every field write succeeded,
			// since an exception skips these lines.
			InputState.active = false;
			InputState.deadline = 0L;
			InputState.paused = false;
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		// Runs even if writes failed. R equal to -1 opens getInitialTarget and stores
		// currentTime() in GameController.elapsedTime; any other R opens getDefaultTarget. Both
		// open a Button made from getButtonText() and 7.
		if(R == -1) {
			FieldAccessHelper.openTarget(CallGuards.getInitialTarget(), new Button(com.oblano.ShortArrayCipherA.getButtonText(), 7));
			GameController.elapsedTime = com.oblano.Accessors.currentTime();
		}
		else {
			FieldAccessHelper.openTarget(com.oblano.Accessors.getDefaultTarget(), new Button(com.oblano.ShortArrayCipherA.getButtonText(), 7));
		}
	}
	
	final public void writeShort(final short value)
	{
		// Message type 5 with one short. The same one-short layout is sent as 212 (-44 as a byte),
		// 7, 205 (-51), 32, 28, -106 and -107 by the later writeShort variants.
		com.oblano.FieldAccess.beginMessage(this, (byte) 5);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}
	
	final public void writeShortByte(final short arg1, final byte arg2)
	{
		// Message type 20: arg1 as a short, then arg2 as a byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 20);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeShortTwoBytes(final short arg1, final byte arg2, final byte arg3)
	{
		// Message type 52. After the short, arg3 is written before arg2, so the two bytes go out
		// in reverse parameter order.
		com.oblano.FieldAccess.beginMessage(this, (byte) 52);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		// Screen state is only updated after the message is sent, and only when isAtStep passes
		// at one of the two tutorial steps given.
		if(ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(),0,-5))
		{
			TutorialScreen screen = ObfuscatedHelpers.getTutorial();
			// The new index is read through CoreAccessors.getItemIndex and incremented by one, rather
			// than read from the field directly.
			screen.itemIndex = com.oblano.CoreAccessors.getItemIndex(screen) + 1;
			// The state is set to (0, 0) after the index changes and before the screen is
			// refreshed.
			CallGuards.setState((byte)0,(byte)0);
			com.oblano.FieldAccess.refreshScreen(ObfuscatedHelpers.getTutorial());
		}
		else if(ObfuscatedHelpers.isAtStep(ObfuscatedHelpers.getTutorial(),8,10))
		{
			// When isAtStep passes for 8 and 10 instead, the shared state is cleared, the text box
			// is dropped, and the tutorial screen is reset and then refreshed by both
			// refreshScreen and refresh.
			com.oblano.FieldAccess.clearState();
			ObfuscatedHelpers.getTutorial().textBox = null;
			com.oblano.FieldAccess.resetScreen(ObfuscatedHelpers.getTutorial());
			com.oblano.FieldAccess.refreshScreen(ObfuscatedHelpers.getTutorial());
			com.oblano.FieldAccess.refresh(ObfuscatedHelpers.getTutorial());
		}
	}
	
	final public void writeTwoShorts(final short value1, final short value2)
	{
		// Message type 4: two shorts in parameter order.
		com.oblano.FieldAccess.beginMessage(this, (byte) 4);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}
	
	final public void writeShortsBytes(final short value1, final short value2, final byte value3, final byte value4)
	{
		// Message type 45: two shorts, then two bytes.
		com.oblano.FieldAccess.beginMessage(this, (byte) 45);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value3);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value4);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeShortsList(final short arg1, final short arg2, final ObjectList arg3)
	{
		// Message type -31. Its catch passes the exception to FieldAccessHelper.report instead of
		// dropping it, and the message is still sent afterwards.
		com.oblano.FieldAccess.beginMessage(this, (byte) -31);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			// The byte cast gives one value for both the count field and the loop bound. For three
			// strings, nSize is 3 and three strings follow. Each element is cast to String.
			final byte nSize = (byte)com.oblano.ShortArrayCipherA.size(arg3);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) nSize);
			for(int i = 0; i < nSize; i++) {
				String s2 = (String)com.oblano.FieldAccess.elementAt(arg3, i);
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), s2);
				}
			}catch (Exception e) {FieldAccessHelper.report(e);}
			com.oblano.FieldAccess.sendMessage(this);
	}

	final public void writeShortStrings(final short value, final String[] texts)
	{
		// Message type -53: a short, then texts.length as a count byte, then each string. A null
		// array throws at .length after the short, so the message goes out with the short alone.
		com.oblano.FieldAccess.beginMessage(this, (byte) -53);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value);
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), texts.length);
			for(int i = 0; i < texts.length; i++)
			{
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), texts[i]);
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}

	final public void writeByteOnly(final byte value1)
	{
		// Message type 31 with one byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 31);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),value1);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeBytePairB(final byte type, final byte arg)
	{
		// Message type 11: two bytes in parameter order.
		com.oblano.FieldAccess.beginMessage(this, (byte) 11);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),type);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteByteShort(byte value1, byte value2, short value3)
	{
		// 165 cast to a byte is -91, which writeConditionalBytes also uses. The first byte is
		// always 6, so value1 is not sent; value2 as a byte and value3 as a short follow.
		com.oblano.FieldAccess.beginMessage(this, (byte) 165);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 6);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value2);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) value3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteIntB(final byte arg1,final int arg2)
	{
		// Message type 69: arg1 as a byte, then arg2 as an int. writeByteIntC has an identical
		// body.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}

	final public void writeByteTextB(final byte type, final String text)
	{
		// Message type 48. The type byte is always sent, and text follows only when type is not 0,
		// 4 or 5. For example, type 5 sends just the byte, while type 1 sends the byte and the
		// text.
		com.oblano.FieldAccess.beginMessage(this, (byte) 48);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			if(type != 0 && type != 5 && type != 4)
				com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteShortB(final byte type, final short s)
	{
		// Message type 73: byte, then short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 73);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) s);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeByteShortByteB(final byte arg1, final short arg2, final byte arg3)
	{
		// Message type 67: byte, short, byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 67);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteShortByteShortB(final byte arg1, final short arg2, final byte arg3, final short arg4)
	{
		// Message type 44. The last short is the constant 1, so arg4 is not sent. writeByteShortC
		// uses the same type with a byte-and-short layout.
		com.oblano.FieldAccess.beginMessage(this, (byte) 44);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
			ObfuscatedHelpers.writeShort(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 1);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	
	final public void writeListByte(final ObjectList arg2, final byte arg1)
	{
		// Message type 6: arg1, a count byte, then each element's ActorRef id as a short. A null
		// element stops the loop as in writeByteList.
		com.oblano.FieldAccess.beginMessage(this, (byte) 6);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) com.oblano.ShortArrayCipherA.size(arg2));
			for(int i = 0; i < com.oblano.ShortArrayCipherA.size(arg2); i++)
			{
				ActorRef item = (ActorRef)com.oblano.FieldAccess.elementAt(arg2,i);
				ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int)item.id);
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}
	final public void writeText(final String text)
	{
		// Message type 71 with one string.
		com.oblano.FieldAccess.beginMessage(this, (byte) 71);
		try {
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeShortB(final short value)
	{
		// 212 cast to a byte is -44; the payload is one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 212);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeShortBytesB(final short value1, final byte value2, final byte value3)
	{
		// The text is built before beginMessage, from three decoded pieces with value1, value2 and
		// value3 appended after each. These steps are outside the try, so an exception here, such
		// as a null first piece reaching the StringBuffer constructor, leaves the method before
		// any message begins.
		final int nEncoded = 0x1aa776;
		final short[] table = this.getEncodedTable();
		final int key = this.computeKey(Accessors.keyAnchor());
		final String decodedName = this.decodeText(table, nEncoded ^ this.computeKey(Accessors.getKeyHolder()), 0x1ab2c5 ^ this.computeKey(com.oblano.FieldAccess.getKeyAnchor()), 0x1ac6b8 ^ key);
		final StringBuffer sb = new StringBuffer(decodedName);
		final StringBuffer stringBuffer = FieldAccessHelper.appendInt(sb, value1);
		final int n = 0x1aa783;
		final short[] table2 = this.getEncodedTable();
		final int n2 = 0xd725;
		final int key2 = this.computeKey(com.oblano.FieldAccess.getKeyHolder());
		final String decodedName2 = this.decodeValue(table2, n ^ this.computeKey(ObfuscatedHelpers.getKeyHolder()), 0x1ac1a5 ^ this.computeKey(ObfuscatedHelpers.getKeySeed()), n2 ^ key2);
		final StringBuffer stringBuffer2 = FieldAccessHelper.appendInt(GuardedAccessors.appendStr(stringBuffer, decodedName2), value2);
		final int n3 = 0x1aab2c;
		final short[] table3 = this.getEncodedTable();
		final int n4 = 0x1acf3f;
		final int key3 = this.computeKey(GuardedAccessors.getKeyHolder());
		final String decodedName3 = this.decodeTag(table3, n3 ^ this.computeKey(CallGuards.getKeySeed()), 0x1abd8c ^ this.computeKey(ObfuscatedHelpers.getKeyToken()), n4 ^ key3);
		final StringBuffer stringBuffer3 = FieldAccessHelper.appendInt(GuardedAccessors.appendStr(stringBuffer2, decodedName3), value3);
		// The finished text is turned into a String here and does not go into the message.
		FieldAccessHelper.asString(stringBuffer3);
		// 226 cast to a byte is -30. The layout is value1 as a short, then two bytes, the same as
		// writeShortBytesC under 224 (-32).
		com.oblano.FieldAccess.beginMessage(this, (byte)226);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),value2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),value3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);	
	}
	
	final public void writeByteD(final byte value)
	{
		// Message type 42 with one byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 42);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) value);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeBytePairC(final byte type, final byte arg)
	{
		// Message type 22. The first byte is always 2, so type is not sent; arg follows as a byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 22);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteIntC(final byte arg1,final int arg2)
	{
		// Message type 69: byte, then int, with the same body as writeByteIntB.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), arg2);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteTextC(final byte type, final String text)
	{
		// Message type 68: the type byte, then text.
		com.oblano.FieldAccess.beginMessage(this, (byte) 68);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteShortC(final byte type, final short id)
	{
		// Message type 44: the type byte, then id as a short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 44);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteShortByteC(final byte arg1, final short arg2, final byte arg3)
	{
		// 151 cast to a byte is -105, which writeByteN also uses. The layout is byte, short, byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 151);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeShortC(final short id)
	{
		// Message type 7 with one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 7);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeShortBytesC(final short arg1, final byte arg2, final byte arg3)
	{
		// 224 cast to a byte is -32: a short, then two bytes.
		com.oblano.FieldAccess.beginMessage(this, (byte) 224);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) arg1);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg2);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),arg3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteE(final byte type)
	{
		// Message type 51 with one byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 51);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),type);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeConditionalBytes(final byte arg1, final byte arg2)
	{
		// Message type 165 (-91). arg1 is always written, and arg2 follows only when arg1 is 1 or
		// 2, with both branches writing the same byte. (1, 9) sends 1 and 9; (4, 9) sends only 4.
		com.oblano.FieldAccess.beginMessage(this, (byte) 165);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg1);
			if(arg1 == 1)
			{
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			}
			else if(arg1 == 2)
			{
				ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) arg2);
			}
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteTextD(final byte type, final String text)
	{
		// Message type 69: the type byte, then text, the same as writeByteTextG.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteShortD(final byte type, final short id)
	{
		// 153 cast to a byte is -103. The first byte is always 0, so type is not sent; id follows
		// as a short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 153);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 0);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeShortD(final short id)
	{
		// 205 cast to a byte is -51; the payload is one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 205);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeByteF(final byte type)
	{
		// Message type 56 with one byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 56);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),type);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeByteTextE(final byte type, final String text)
	{
		// Message type 69 led by the constant 14 instead of type, then text.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 14);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeShortE(final short id)
	{
		// Message type 32 with one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 32);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeByteTextF(final byte type, final String text)
	{
		// Message type 69 led by the constant 18 instead of type, then text.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 18);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeShortF(final short id)
	{
		// Message type 28 with one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) 28);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeLanguageEntry(final byte index)
	{
		final int i = 0;
		// 228 cast to a byte is -28. The payload is the entry of Accessors.getCodes() at index. An
		// index outside that array throws before the write, and the message goes out empty.
		com.oblano.FieldAccess.beginMessage(this, (byte) 228);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), com.oblano.Accessors.getCodes()[index]);
			final int n = 0x1ac5fd;
			final short[] table = this.getEncodedTable();
			final int key = this.computeKey(FieldAccessHelper.getKeyHolder());
			// The decoded label with index appended is built after the code byte, so a failure
			// here does not take that byte back out of the message.
			final String decodedName = this.decodeLabel(table, n ^ this.computeKey(GuardedAccessors.getKeySeed()), 0x1ac9ed ^ this.computeKey(GuardedAccessors.getKeyToken()), 0x1abf72 ^ key);
			final StringBuffer sb = new StringBuffer(decodedName);
			final StringBuffer stringBuffer = FieldAccessHelper.appendInt(sb, index);
			FieldAccessHelper.asString(stringBuffer);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		// When the text list holds exactly five entries, the one at position 0 is removed before
		// the new one is added, so it stays at five.
		if(com.oblano.ShortArrayCipherA.size(CallGuards.getTextList()) == 5) com.oblano.ShortArrayCipherA.removeAt(CallGuards.getTextList(), 0);
		// With a narrow layout and the option enabled, the name at index is added; otherwise the
		// numeric code at index is added as text. These lookups are outside the try, so a bad
		// index throws to the caller.
		if(!ObfuscatedHelpers.isWideLayout() && CallGuards.isOptionEnabled()) GuardedAccessors.add(CallGuards.getTextList(), FieldAccessHelper.asString(GuardedAccessors.appendStr(new StringBuffer(), com.oblano.ShortArrayCipherA.getNames()[index])));
		else {
			GuardedAccessors.add(CallGuards.getTextList(), FieldAccessHelper.asString(FieldAccessHelper.appendInt(new StringBuffer(), com.oblano.Accessors.getCodes()[index])));
		}
		// Each pass overwrites label with the prefix plus entry j, so label ends as the prefix
		// plus the last entry. For a list [x, y], it ends as the prefix followed by y. An empty
		// list leaves label at the value from emptyString().
		Creature2.label = com.oblano.ShortArrayCipherA.emptyString();
		for(int j = i; j < com.oblano.ShortArrayCipherA.size(CallGuards.getTextList()); j++) {
			Creature2.label = FieldAccessHelper.asString(GuardedAccessors.appendObj(new StringBuffer(Accessors.stringOf(GuardedAccessors.getPrefix())), com.oblano.FieldAccess.elementAt(CallGuards.getTextList(), j)));
		}
	}
	final public void writeByteTextG(final byte type, final String text)
	{
		// Message type 69: the type byte, then text.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeShortG(final short id)
	{
		// Message type -106 with one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) -106);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	/**
	 * Sends a message with the caller's type and nothing else in its payload.
	 */
	final public void writeHeader(final byte type)
	{
		com.oblano.FieldAccess.beginMessage(this, type);
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeZeroText(final byte type, final String text)
	{
		// Message type -101. The first byte is always 0, so type is not sent; text follows.
		com.oblano.FieldAccess.beginMessage(this, (byte) -101);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 0);
			com.oblano.Accessors.writeString(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), text);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeShortH(final short id)
	{
		// Message type -107 with one short.
		com.oblano.FieldAccess.beginMessage(this, (byte) -107);
		try {
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) id);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeNegativeOne(final byte type)
	{
		// 159 cast to a byte is -97. The payload is the byte -1 in every case; type is not sent.
		com.oblano.FieldAccess.beginMessage(this, (byte) 159);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), -1);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);

	}
	final public void writeByteJ(final byte type)
	{
		// Message type 69 whose only field is the constant 8.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 8);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteK(final byte type)
	{
		// Message type 69 whose only field is the constant 21.
		com.oblano.FieldAccess.beginMessage(this, (byte) 69);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 21);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteL(final byte type)
	{
		// Message type 37 with the type byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 37);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
	final public void writeByteM(final byte type)
	{
		// 158 cast to a byte is -98; the payload is one byte.
		com.oblano.FieldAccess.beginMessage(this, (byte) 158);
		try {
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)),(int) type);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
		
	}
	final public void writeByteN(final byte type)
	{
		// Message type 151 (-105) whose only field is the constant 3; type is not sent.
		com.oblano.FieldAccess.beginMessage(this, (byte) 151);
		try {
			ObfuscatedHelpers.writeByte(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), 3);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}

	// Encoded string data read by the decode helpers
	private static short[] encodedTable = null;
	
	static {
		// Registration runs first, then cinitclone fills the table, so the decode helpers have
		// data once the class is initialised.
		Static.regClass(7);
		cinitclone();
	}
	
	/**
	 * Assigns a new array to encodedTable. The static initializer calls it, and calling it again
	 * after clears() puts the table back.
	 */
	final public static void cinitclone()
	{
		encodedTable = new short[] {2597, 2600, 2668, 2623, 2599, 2597, 2592, 2592, 2668, 3126, 3116, 857, 875, 887, 830, 893, 881,
				883, 883, 895, 880, 890, 830, 819, 813, 814, 830, 887, 890, 848, 846, 861, 830, 803, 830, 3033, 3029,
				3033, 2960, 2973, 2996, 2972, 2967, 2956, 3033, 3012, 3033, 1552, 1564, 1552, 1625, 1630, 1620, 1621,
				1608, 1552, 1549, 1552, 1470, 1442, 1517, 1450, 1442, 1444, 1517, 1441, 1448, 1443};
	}
	
	/**
	 * Drops the shared writer and the table. After this, getEncodedTable returns null, and the
	 * next ensureInstance builds a new writer.
	 */
	final public static void clears()
	{
		instance = null;
		
		encodedTable = null;
	}

	/**
	 * The trade message by target id (InventoryPanel2's command 3; writeTextMixed sends the same
	 * fields with a name). No copy holds the writer: the arguments go out in the given order, under
	 * writeTextMixed's message type (a guess from use).
	 */
	final public void writeByteIntMixed(final byte type, final int id, final byte kind, final short itemId, final int amount)
	{
		com.oblano.FieldAccess.beginMessage(this, (byte) 36);
		try {
			// There is no switch on type here: id as an int, kind as a byte, itemId as a short and
			// amount as an int always follow the type byte, whatever its value.
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) type);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), id);
			ObfuscatedHelpers.writeByte((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) kind);
			ObfuscatedHelpers.writeShort((Object) com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), (int) itemId);
			com.oblano.ShortArrayCipherA.writeInt(com.oblano.ShortArrayCipherA.getOutputStream(getBuffer(this)), amount);
		} catch (Exception e) {}
		com.oblano.FieldAccess.sendMessage(this);
	}
}
