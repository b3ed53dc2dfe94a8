/*
 * Matches an entered code against three strings decoded from the short table in data and runs the
 * action tied to the first match. Every decoded string and key passes through small gated helpers:
 * decodeString, getData and seedHash each give a real result only when their guard test passes,
 * and null or 0 otherwise. The static block registers the class and fills data. clears drops data,
 * and cinitclone refills it.
 */
package unnamed;

public class CodeValidator {
	
	static {
		Static.regClass(58);
		cinitclone();
	}

	public static void cinitclone() {
		data = new short[]{0x030d, 0x03aa, 0x03b1, 0x03b9, 0x01fa, 0x01f9, 0x01f1, 0x01f9, 0x01e3, 0x01e2, 0x01ad, 0x01bc, 0x01aa, 0x01ad };
	}
	
	private static short[] data;
	

	// Runs the action of the matching code; returns true only when no code matched.
	public static boolean validate(String code) {
		StringBuffer buf = new StringBuffer();
		// Before any comparison, the method prints a line made of a decoded string followed by
		// GuardedAccessors.traceValue().
		CallGuards.print(FieldAccessHelper.bufferText(FieldAccessHelper.appendValue(GuardedAccessors.appendText(buf,
				decodeString(getData(), 0x1abac1 ^ seedHash(GuardedAccessors.codeToken()), 0xdca2 ^ seedHash(CallGuards.traceToken()), 0x1aac31 ^ seedHash(Accessors.traceToken()))),
				GuardedAccessors.traceValue())));
		
		// The checks run in order and stop at the first match, so one code triggers at most one
		// action.
		if(com.oblano.ShortArrayCipherA.matches(code, decodeString(getData(), 0x1ab648 ^ seedHash(FieldAccessHelper.firstCodeToken()), 0x1abac2 ^ seedHash(GuardedAccessors.codeToken()), 0x1abe3b ^ seedHash(com.oblano.FieldAccess.firstCodeToken())))) {
			com.oblano.FieldAccess.trigger(Accessors.triggerTarget());
		} else if(com.oblano.ShortArrayCipherA.matches(code, decodeString(getData(), 0x1ac980 ^ seedHash(com.oblano.ShortArrayCipherA.secondCodeToken()), 0x1aabd1 ^ seedHash(com.oblano.Accessors.secondCodeToken()), 0x1aa66f ^ seedHash(FieldAccessHelper.secondCodeToken())))) {
			Accessors.runAction();
		} else if(com.oblano.ShortArrayCipherA.matches(code, decodeString(getData(), 0x1ac140 ^ seedHash(FieldAccessHelper.thirdCodeToken()), 0x6e0 ^ seedHash(com.oblano.ShortArrayCipherA.thirdCodeToken()), 0x1aaaba ^ seedHash(CallGuards.thirdCodeToken())))) {
			FieldAccessHelper.applyState(0x21);
		} else {
			return true;
		}
		
		return false;
	}
	
//--------- obfuscation artifacts
	public static String decodeString(Object data, int mask, int arrayMask, int extra) {
		if(ObfuscatedHelpers.getGuardLevel() <0)
			return GuardedAccessors.decodeChars((short[])data, mask, arrayMask, extra);
		// A guard level of zero or above yields null instead of a decoded string.
		return null;
	}
	
	public static short[] getData() {
		if(Accessors.getMask() >0)
			return null;
		return data;
	}

	public static int seedHash(Object o) {
		if(CallGuards.getFlagMask() >0)
			return com.oblano.Accessors.identityHash(o);
		return 0;
	}
	
	public static void clears() {
		data = null;
	}
}
