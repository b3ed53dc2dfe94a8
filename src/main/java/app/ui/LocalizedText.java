/*
 * Fills the shared static text fields of ClientStrings with the client's display strings each time
 * a LocalizedText is constructed. Eleven labels and fifty-six map names come from decoder methods;
 * each call receives the class's short table, encodedText, plus three computed int arguments.
 * Every other field, and the rest of mapNames, gets a plain literal or literal array. The static
 * initializer calls Static.regClass and then fills encodedText through cinitclone before any
 * constructor body can run, so construction finds the table present unless clears has already
 * nulled it. The instance keeps no state of its own.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Every assignment in the constructor targets a static field reached through ClientStrings.
 * Because those fields are static, each new instance repeats all of the decoding and literal
 * assignments and writes the same fields again. The object itself carries no data.
 */
public final class LocalizedText extends ClientStrings
{

	/**
	 * The single table that every decode call in the constructor receives as its first argument.
	 * cinitclone assigns it from the static initializer, and clears sets it back to null. The
	 * constructor passes the whole array on every call, together with three int arguments.
	 */
	private static short[] encodedText;

	/**
	 * Runs in three phases. First the labels are decoded, then the map names are decoded and the
	 * literal tail of mapNames is added, then literal fields are assigned from topUpLimitMessage
	 * onward. In the last phase a few fields are assigned twice, so the later line decides the
	 * value that stays. The local key is reused; each assignment to it serves only the decode call
	 * that directly follows it.
	 */
	public LocalizedText()
	{
		// Each decode call takes three offsets; the last one's key is computed before the other two.
		int key = ObfuscatedStringConfig.decodeKey("\u06e2\u06df\u06e1");
		ClientStrings.encodedLabel1 = Strings.xorShortsToString(encodedText, 0x1aba0a ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e1\u06e7"),
				0x1aba09 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e1\u06e0"), 0x1abe0d ^ key);
		// Overwrites key for the following call only, since the previous value has already been
		// consumed. Moving this statement below the next call would pair that call with the
		// previous line's key and change its third argument.
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e0\u06e1");
		ClientStrings.encodedLabel2 = ObfuscatedStringConfig.decodeString(encodedText, 0x1ab68a ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e3\u06e0"),
				0x1ab2ad ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e2\u06e6"), 0x1abed0 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e8\u06e1");
		ClientStrings.encodedLabel3 = Bounds.decodeString(encodedText, 0x1aba8b ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e6\u06e0"),
				0x1ac22c ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e6\u06e4"), 0x1ab799 ^ key);
		// This key string reappears later, for mapName9. A repeated string is harmless on its own
		// because each call XORs the key with its own constant.
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e4\u06e2");
		// The first argument here passes a two-character string to decodeKey. Across the
		// constructor those strings range from one to three characters. Each string is tied to the
		// constant beside it, so the string and its constant must be edited together.
		ClientStrings.encodedLabel4 = Assets.decodeString(encodedText, 0xdc3f ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e3"),
				0x1ac14b ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06df\u06e0"), 0x1ab0e4 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e4\u06e2");
		// StringLookup.decodeChars is used in the same way as the decodeString methods. The
		// mapName1 declaration assigns its result to a String local, so its result is a String.
		ClientStrings.encodedLabel5 = StringLookup.decodeChars(encodedText, 0x1aabf2 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e8\u06e3"),
				0x1abd85 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e0\u06e6"), 0x1aaedc ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e2\u06e0");
		// Checks.decodeString serves more of the constructor's 67 decode calls than any other
		// decoder, 13 in all. Four of those fill labels, encodedLabel6, 7, 9 and 11, and the other
		// nine fill map-name entries.
		ClientStrings.encodedLabel6 = Checks.decodeString(encodedText, 0x1aaaa9 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e1\u06df"),
				0x1aa72c ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e0\u06e1"), 0x1acd2e ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06e2\u06e4");
		// Same decoder as the line above but with different constants and key strings. The text
		// produced is determined only by the table and these three arguments, so two calls on the
		// same decoder can still yield different strings.
		ClientStrings.encodedLabel7 = Checks.decodeString(encodedText, 0x1aab64 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e1\u06e8"),
				0x1ac944 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e3\u06e6"), 0x1ac989 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e3\u06e7");
		// Here the shorter two-character key string sits in the second argument, with a smaller
		// constant beside it. Any of the three positions may take a key string of a different
		// length.
		ClientStrings.encodedLabel8 = StringLookup.decodeChars(encodedText, 0x1ac24c ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e7\u06df"),
				0xdc8f ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e7"), 0x1ab37a ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e7\u06e2");
		ClientStrings.encodedLabel9 = Checks.decodeString(encodedText, 0x1aabe5 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e6\u06e1"),
				0x1ab6e4 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e6\u06e5"), 0x1ac79f ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06df\u06e7");
		// FieldReader is one of the three decoder classes imported from app.com.oblano. Its
		// decodeString is called with the same four-argument shape as the rest.
		ClientStrings.encodedLabel10 = FieldReader.decodeString(encodedText, 0x1aab3c ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e7\u06df"),
				0x1ac1a3 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e2\u06e6"), 0x1ab4a9 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e0\u06e6");
		// Last decoded label. From here on, decoded results go into final locals rather than
		// straight into ClientStrings fields, and they reach a field only through the mapNames
		// array.
		ClientStrings.encodedLabel11 = Checks.decodeString(encodedText, 0x1abd6e ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e2\u06e0"),
				0xdbe6 ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e2"), 0x1abff6 ^ key);
		// The first map names are stored encoded.
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e0\u06e1");
		// The locals mapName1 to mapName55 are used only inside the mapNames initializer. Their
		// declaration order fixes both the order in which the decode calls run and the array
		// positions 0 to 54. For example, mapName1 lands at index 0 and mapName55 at index 54.
		final String mapName1 = StringLookup.decodeChars(encodedText, 0x1ac138 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e2\u06e6"),
				0x1aaf6b ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e6\u06e6"), 0x1aaf4f ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e4\u06e8");
		final String mapName2 = Checks.decodeString(encodedText, 0x1aabdd ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e3\u06e4"),
				0x1abd80 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06df\u06e7"), 0x1abac8 ^ key);
		// A two-character key string whose result is XORed into the third argument, paired with
		// the four-hex-digit constant 0xd821. Key-string length and constant must stay matched on
		// each line.
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e4");
		final String mapName3 = Checks.decodeString(encodedText, 0x1abace ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e4\u06e7"),
				0x1ac204 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e5\u06e2"), 0xd821 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06df\u06e5");
		final String mapName4 = Bounds.decodeString(encodedText, 0x1ac879 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06df\u06e0"),
				0x1ac22d ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e6\u06e7"), 0x1ac4d7 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e5\u06e0");
		final String mapName5 = StringLookup.decodeChars(encodedText, 0x1ab6bf ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06df\u06e1"),
				0x1aabbe ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e7\u06e0"), 0x1aab3f ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e2\u06e8");
		final String mapName6 = StringLookup.decodeChars(encodedText, 0x1ab647 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e3\u06e6"),
				0x1ac92a ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e2\u06e1"), 0x1ab612 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06e8\u06e8");
		final String mapName7 = Bounds.decodeString(encodedText, 0x1aa7ab ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e2\u06e8"),
				0x1ac5e5 ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e6\u06e2"), 0x1ac781 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e8\u06e2");
		final String mapName8 = StringLookup.decodeChars(encodedText, 0x1abaf5 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e2\u06df"),
				0x1ab6b5 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e4\u06e4"), 0x1ab3d8 ^ key);
		// Same key string as the one used before encodedLabel4. Each call combines it with a
		// different constant, so the two calls still receive different third arguments.
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e4\u06e2");
		final String mapName9 = Checks.decodeString(encodedText, 0x1ab283 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e0\u06e7"),
				0x1ac17c ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e0\u06e6"), 0x1ab257 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e0\u06e2");
		final String mapName10 = Assets.decodeString(encodedText, 0x1ac119 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e4\u06e1"),
				0x1abde5 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e2\u06e5"), 0xd076 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e8\u06e0");
		final String mapName11 = ObfuscatedStringConfig.decodeString(encodedText, 0x1abb63 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e4\u06e4"),
				0x1ab9ee ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e0\u06e1"), 0x1ab52e ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06e6\u06e5");
		final String mapName12 = FieldReader.decodeString(encodedText, 0x1ac9f8 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e0\u06e2"),
				0x1aa810 ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e8\u06e7"), 0x1ac022 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e1\u06e6");
		final String mapName13 = Checks.decodeString(encodedText, 0x1ab726 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06df\u06e2"),
				0x1aaeaa ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e0\u06e0"), 0x1aa1b5 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e6\u06df");
		final String mapName14 = Checks.decodeString(encodedText, 0x1ac0ee ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e3\u06e2"),
				0x1ab2b5 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e2\u06e7"), 0x1aab80 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e1\u06e6");
		final String mapName15 = StringLookup.decodeChars(encodedText, 0xdd35 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e8"),
				0x1ab24a ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06df\u06e4"), 0x1ac94c ^ key);
		// This key string is used again before mapName20. Each statement still has to sit directly
		// above its own call, because key is overwritten in between.
		key = ObfuscatedStringConfig.decodeKey("\u06e0\u06e2\u06e3");
		final String mapName16 = FieldReader.decodeString(encodedText, 0x1abccf ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06df\u06df"),
				0x1abe45 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e5\u06e1"), 0x1aa999 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e0\u06e3");
		final String mapName17 = Assets.decodeString(encodedText, 0x1abbce ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e5\u06e1"),
				0x1aaaed ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e0\u06e4"), 0x1ab122 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e4\u06e6\u06e0");
		final String mapName18 = Assets.decodeString(encodedText, 0xdd48 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e0"),
				0x1aa7f5 ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e7\u06e0"), 0x1ab6b8 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e3\u06e5");
		// IntCodec.decodeString first appears here. It then fills eight more entries, nine map
		// names in all, and no labels.
		final String mapName19 = IntCodec.decodeString(encodedText, 0x1abb27 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e3\u06e2"),
				0x1ac993 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e5\u06e4"), 0x1aca3b ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e0\u06e2\u06e3");
		final String mapName20 = IntCodec.decodeString(encodedText, 0x1ab8be ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06df\u06e1"),
				0x1ac1c0 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e3\u06e3"), 0x1aa0eb ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e1\u06e3\u06e7");
		final String mapName21 = IntCodec.decodeString(encodedText, 0x1abf01 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e7\u06e1"),
				0x1abded ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e2\u06e5"), 0x1aae91 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e0\u06e1");
		final String mapName22 = Checks.decodeString(encodedText, 0x1aaee3 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e6\u06e5"),
				0x1ac98c ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e5\u06e4"), 0x1ac373 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e6\u06e5");
		final String mapName23 = Bounds.decodeString(encodedText, 0x1ac8e7 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e4\u06e5"),
				0x1aaf09 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e3\u06e4"), 0x1ac2ee ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e0\u06e5");
		final String mapName24 = Bounds.decodeString(encodedText, 0x1aa679 ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e6\u06e7"),
				0x1abaab ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e6\u06e6"), 0x1ace4d ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e5\u06e7\u06e0");
		// Strings.xorShortsToString, the decoder of the first label, is used again here for a map
		// name. The same decoders serve both labels and map names.
		final String mapName25 = Strings.xorShortsToString(encodedText, 0x1ac8c2 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e4\u06e6"),
				0x1ac9ac ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e6\u06df"), 0x1ab55f ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e5\u06e0");
		final String mapName26 = Assets.decodeString(encodedText, 0x1ac8d1 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e4\u06e0"),
				0x1ab288 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e1\u06e5"), 0x1aba3f ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06e0\u06e3");
		final String mapName27 = Assets.decodeString(encodedText, 0xdd9e ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e0"),
				0x1ac974 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e4\u06e3"), 0x1ac0b0 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e0\u06e0\u06e6");
		final String mapName28 = FieldReader.decodeString(encodedText, 0xdd2f ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e1"),
				0x1abe0d ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e3\u06e4"), 0x1aa9bf ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e3\u06e6");
		final String mapName29 = Bounds.decodeString(encodedText, 0x1aaf1c ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e3\u06df"),
				0x1ab6f2 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e7\u06e1"), 0x1ac9f7 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e0\u06e7\u06e1");
		final String mapName30 = FieldReader.decodeString(encodedText, 0x1aaed4 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e4\u06e7"),
				0x1ac1f9 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e4\u06e5"), 0x1aa0ab ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e1\u06e4\u06e6");
		final String mapName31 = StringLookup.decodeChars(encodedText, 0x1ab08a ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e1\u06e3"),
				0x1abeba ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e8\u06e7"), 0x1aae7d ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e5\u06e6");
		final String mapName32 = Strings.xorShortsToString(encodedText, 0x1acba6 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e5\u06e7"),
				0x1ab634 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e0\u06e7"), 0x1aac0e ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e4\u06e6");
		final String mapName33 = ObfuscatedStringConfig.decodeString(encodedText, 0x1ac307 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06df\u06e6"),
				0x1abe49 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e5\u06e3"), 0x1acc97 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e4\u06e6");
		final String mapName34 = StringLookup.decodeChars(encodedText, 0x1abb93 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06df\u06e2"),
				0x1ab601 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06df\u06e4"), 0x1ab420 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e1\u06e1\u06e4");
		final String mapName35 = FieldReader.decodeString(encodedText, 0x1ac7b4 ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e6\u06e8"),
				0x1ac18e ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e1\u06df"), 0x1aabe9 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e4\u06e1");
		final String mapName36 = Strings.xorShortsToString(encodedText, 0x1ab801 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e4\u06e6"),
				0x1ab350 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e8\u06e0"), 0x1aad54 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e3\u06e4\u06e7");
		final String mapName37 = Assets.decodeString(encodedText, 0x1ab132 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e7\u06e8"),
				0x1ac548 ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e1\u06e7"), 0x1ab326 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e0\u06e5");
		final String mapName38 = IntCodec.decodeString(encodedText, 0x1ab01e ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e0\u06e6"),
				0x1ac522 ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e0\u06e8"), 0x1ab040 ^ key);
		// The shortest key string in the constructor, a single character. It is paired with the
		// small constant 0x4f3 in the third argument.
		key = ObfuscatedStringConfig.decodeKey("\u06e4");
		final String mapName39 = Strings.xorShortsToString(encodedText, 0x1ac7e9 ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e2\u06e5"),
				0x1ab9da ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06df\u06e5"), 0x4f3 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e5");
		final String mapName40 = Checks.decodeString(encodedText, 0x1ac79c ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06df\u06e7"),
				0x1ab9cc ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06df\u06e5"), 0xd937 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e1\u06e6");
		final String mapName41 = IntCodec.decodeString(encodedText, 0x1aa539 ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e4\u06e5"),
				0x1ab26c ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e0\u06e0"), 0x1ac39c ^ key);
		// This key string is used again before mapName46. Reuse does not couple the two calls,
		// since each combines the key with its own constant.
		key = ObfuscatedStringConfig.decodeKey("\u06e5\u06e0\u06e3");
		final String mapName42 = IntCodec.decodeString(encodedText, 0x1ac0c7 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e8\u06e2"),
				0x1aaf19 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e3\u06e2"), 0x1aba01 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e5\u06e7\u06e3");
		final String mapName43 = Checks.decodeString(encodedText, 0x1abca0 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e6\u06e1"),
				0xdbed ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e0"), 0x1aba48 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e1\u06e2");
		final String mapName44 = Bounds.decodeString(encodedText, 0x1ab4e8 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e0\u06e1"),
				0x1abe18 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e3\u06df"), 0x1aad6e ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e7\u06e1");
		final String mapName45 = Assets.decodeString(encodedText, 0x1acbec ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e1\u06e2"),
				0xdc03 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e5"), 0x1acfde ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e5\u06e0\u06e3");
		final String mapName46 = Assets.decodeString(encodedText, 0x1aa5ad ^ ObfuscatedStringConfig.decodeKey("\u06df\u06e1\u06e8"),
				0x1abe8b ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e8\u06df"), 0x1ab5ea ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e1\u06e6\u06e3");
		final String mapName47 = FieldReader.decodeString(encodedText, 0x1aac01 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e3\u06e5"),
				0x1ac61a ^ ObfuscatedStringConfig.decodeKey("\u06e7\u06e8\u06e0"), 0x1aa33d ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06e2\u06e0");
		final String mapName48 = Assets.decodeString(encodedText, 0x1aada5 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e0\u06e1"),
				0x1aaeb4 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e1\u06df"), 0x1ac652 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e4\u06e4");
		final String mapName49 = Assets.decodeString(encodedText, 0x1ab572 ^ ObfuscatedStringConfig.decodeKey("\u06e3\u06e2\u06df"),
				0x1abac9 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e8\u06e0"), 0x1ab4ad ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e1\u06e0");
		final String mapName50 = IntCodec.decodeString(encodedText, 0x1ac124 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e5\u06e2"),
				0xdcf0 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e3"), 0x1ac1e1 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e6\u06df\u06e7");
		// A one-character key string sits in the first argument here, with the small constant
		// 0x5d4.
		final String mapName51 = Assets.decodeString(encodedText, 0x5d4 ^ ObfuscatedStringConfig.decodeKey("\u06e6"),
				0x1aba86 ^ ObfuscatedStringConfig.decodeKey("\u06e4\u06e5\u06e4"), 0x1acb92 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e3\u06e3");
		final String mapName52 = StringLookup.decodeChars(encodedText, 0x1aac17 ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e4\u06e3"),
				0x1ab330 ^ ObfuscatedStringConfig.decodeKey("\u06e2\u06e7\u06e2"), 0x1aabd8 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e2\u06e0\u06e1");
		final String mapName53 = IntCodec.decodeString(encodedText, 0xdff8 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e2"),
				0x1aaf4c ^ ObfuscatedStringConfig.decodeKey("\u06e1\u06e5\u06e6"), 0x1abbc4 ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06e7\u06e1\u06e0");
		final String mapName54 = IntCodec.decodeString(encodedText, 0x1aa810 ^ ObfuscatedStringConfig.decodeKey("\u06e0\u06e3\u06e5"),
				0x1ac149 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06df\u06e5"), 0x1acdfa ^ key);
		key = ObfuscatedStringConfig.decodeKey("\u06df\u06e4\u06e0");
		// Last of the named locals; it fills index 54 of mapNames.
		final String mapName55 = ObfuscatedStringConfig.decodeString(encodedText, 0x1abd14 ^ ObfuscatedStringConfig.decodeKey("\u06e5\u06e5\u06e3"),
				0xdcc9 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e8"), 0x1aada0 ^ key);
		// This key serves the decode call written inline as an element of mapNames, not another
		// local. That call fills index 55.
		key = ObfuscatedStringConfig.decodeKey("\u06e8\u06e1\u06e3");
		// Builds 92 entries. Indices 0 to 54 are the decoded locals, 55 is decoded inline with the
		// key just set, and 56 to 91 are literals. Counting confirms the tail: 56 plus 32 literal
		// entries puts "Map 88" at index 88, and "Map 91" ends the array at 91. "Prepare" sits at
		// 57 and 59, "DUEL" at 80, and an empty string at 81. Inserting or removing any entry
		// moves every later name to another index.
		ClientStrings.mapNames = new String[] { mapName1, mapName2, mapName3, mapName4, mapName5, mapName6, mapName7, mapName8, mapName9, mapName10, mapName11, mapName12,
				mapName13, mapName14, mapName15, mapName16, mapName17, mapName18, mapName19, mapName20, mapName21, mapName22, mapName23, mapName24, mapName25, mapName26,
				mapName27, mapName28, mapName29, mapName30, mapName31, mapName32, mapName33, mapName34, mapName35, mapName36, mapName37, mapName38, mapName39, mapName40,
				mapName41, mapName42, mapName43, mapName44, mapName45, mapName46, mapName47, mapName48, mapName49, mapName50, mapName51, mapName52, mapName53, mapName54,
				mapName55,
				Checks.decodeString(encodedText, 0x1aca80 ^ ObfuscatedStringConfig.decodeKey("\u06e8\u06e8\u06e2"), 0xdcb9 ^ ObfuscatedStringConfig.decodeKey("\u06e6\u06e2"),
						0x1ac2ac ^ key),
				"Desa Angin", "Prepare", "Desa Halilintar", "Prepare", "Desa Api", "Medan Perang", "Neraka Lantai 1", "Hutan Medusa", "Hutan Angker", "Hutan Monster",
				"Air Terjun", "Kota Pelabuhan", "Area pantai selatan", "Area pantai utara", "Area pantai barat", "Hutan tikus", "Hutan bunga merah", "Teluk Caribe ",
				"Labirin", "Labirin Lantai 1", "Labirin Lantai 2", "Labirin Lantai 3", "Labirin Lantai 4", "Labirin Lantai Terakhir", "DUEL", "", "Buka Lapak",
				"Gerbang Timur", "Gerbang Barat", "Gerbang Selatan", "Gerbang Utara", "Arena", "Map 88", "Map 89", "Map 90", "Map 91" };
		// Every assignment from here to the end is a literal and uses no decoder or key.
		// Statements run in source order, so when a field is assigned twice, the later one wins.
		ClientStrings.topUpLimitMessage = "Players can only top up once per day.  Please try again tomorrow.";
		ClientStrings.hideLabel = "Hide";
		ClientStrings.hideFullLabel = "Hide Full";
		// Showing and hiding other players each use two fields, a short label and a longer
		// question. The four fields are independent, so changing one leaves its counterpart
		// untouched.
		ClientStrings.showPlayersLabel = "Tampilkan pemain lain";
		ClientStrings.showPlayersPrompt = "Apakah Anda ingin menunjukkan pemain lain";
		ClientStrings.hidePlayersPrompt = "Apakah Anda ingin menyembunyikan pemain lain";
		ClientStrings.hidePlayersLabel = "Sembunyikan pemain lain";
		ClientStrings.equipmentSetOneLabel = "Equipment 1";
		ClientStrings.equipmentSetTwoLabel = "Equipment 2";
		ClientStrings.cannotMoveWhileVendingPrompt = "Hi mblo,kamu tidak dapat pindah ketika sedang berjualan.  Apakah kamu ingin lanjut berjualan?";
		ClientStrings.shopNamePrompt = "Masukan Nama Toko";
		ClientStrings.shopDoneLabel = "Selesai";
		ClientStrings.shopInputErrorMessage = "Error bro.  Harap masukan kembali.";
		// The trailing colon and space belong to the value, as in challengeStartsInLabel and
		// tipsPrefix. Other prompts, such as buyQuantityPrompt, end with a colon and no space.
		ClientStrings.sellItemPrompt = "Kamu ingin menjual: ";
		ClientStrings.enterPricePrompt = "Masukan Harga";
		ClientStrings.sellLabel = "Jual";
		ClientStrings.shopLabel = "Toko";
		ClientStrings.stopVendingLabel = "Berhenti Berjualan";
		ClientStrings.challengeStartsInLabel = "Tantangan dimulai setelah: ";
		ClientStrings.socketingIntro = "Mari kita pahat misteri dan item Anda, setelah itu saya akan pahat untuk Anda lubang";
		ClientStrings.makeSocketLabel = "membuat lubang";
		ClientStrings.buyVerb = "membeli";
		ClientStrings.gemGraftIntro = "Menempatkan permata, dan aku akan graft permata untuk Anda";
		ClientStrings.mixGemLabel = "Mix Gem";
		ClientStrings.outOfGemsMessage = "Anda telah menjalankan keluar permata ini, mari kita pergi keluar dan membunuh monster untuk mengumpulkan permata dan membawa mereka kembali ke saya";
		ClientStrings.cannotAddMoreMessage = "tidak dapat menambahkan lagi";
		ClientStrings.gemMixIntro = "Silakan memasukkan senjata Anda, saya akan mencampur permata untuk Anda";
		ClientStrings.putInLabel = "Put in";
		ClientStrings.addGemLabel = "Add gem";
		ClientStrings.noMountMessage = "Anda tidak memiliki gunung dalam persediaan";
		ClientStrings.connectFailedMessage = "Hubungkan gagal, periksa koneksi internet Anda.";
		ClientStrings.tipsPrefix = "Tips: ";
		// Holds 13 tips. Readers index this array by position, so adding or removing a tip changes
		// the count and every later tip's index.
		ClientStrings.tips = new String[] { "Tahan tombol chatting di 2s, itu akan membuka obrolan cepat menu.", "Kotak beruntung yang muncul secara acak setiap 1 jam di peta.",
				"Satu serikat dapat memiliki lebih dari satu tambang.", "Berburu monster dan tantangan ksatria lain akan mendapatkan ketenaran.", "Ketenaran akan menurun jika ksatria aktif untuk beberapa waktu.",
				"Penjara Lengkap bisa mendapatkan telur Pet.", "Register arena di Mr Ballard dalam neraka Cave.", "Boss akan terlahir kembali setelah 12 jam.", "Meningkatkan barang secara acak akan mendapatkan tulang.",
				"Ghost akan muncul setelah Ksatria mencapai level 20.", "Titik Kesehatan dapat dikembalikan ketika berdiri diam atau menggunakan makanan.", "Bisa bergabung Zone (2h) secara gratis dengan Tyche koin.",
				"Di Zona (2h), drop tarif dan pengalaman akan zona lainnya yang lebih tinggi." };
		// Holds 18 quick-chat lines. The comma after the last string is allowed in a Java array
		// initializer and adds no empty element.
		ClientStrings.quickChatMessages = new String[] { "muahahaha!!!", "Tunggu gue bro!", "Hahaha Cupu!", "Anjirr!", "Jones Lu!", "Party Nyok?", "Kumpulkan Semua Orang", "Ayoo Mblo Kita Hunt Bersama", "Serang Gue Dong!",
				"Ago Sob Kalahin bos!", "Siapa Yang membunuh saya!", "Kampret Terlalu ramai!", "Apakah Anda ingin Saya PK?", "Undang Saya untuk Party dong!", "Merekrut anggota!", "Pergi tidur dulu sob!",
				"berbahaya! menjalankan", "Tolong aku!", };
		ClientStrings.loginAgainLabel = "Login lagi.";
		ClientStrings.horseLabel = "Kuda";
		ClientStrings.cannotAttackHorseMessage = "Tidak bisa menyerang kuda";
		ClientStrings.speedUpLabel = "Mempercepat";
		ClientStrings.dismountLabel = "Dari kuda";
		ClientStrings.dismountPrompt = "Kuda akan hilang bila dari kuda, Anda ingin dari kuda ?";
		ClientStrings.battlefieldInfoTitle = "Informasi Battlefield";
		ClientStrings.battlefieldJoinInLabel = "Bergabunglah medan setelah: ";
		ClientStrings.yesLabel = "Ya";
		ClientStrings.noLabel = "Tidak";
		ClientStrings.newGameLabel = "Game Baru";
		ClientStrings.continueLabel = "Lanjut";
		ClientStrings.loginLabel = "Masuk";
		ClientStrings.switchAccountLabel = "Ganti Account";
		ClientStrings.lowResolutionLabel = "Resolusi rendah";
		ClientStrings.highResolutionLabel = "Resolusi tinggi";
		ClientStrings.restartForResolutionPrompt = "Game harus direstart untuk merubah resolusi, lanjutkan?";
		ClientStrings.deleteLabel = "Hapus";
		// The username and password captions are separate fields from loginLabel and
		// switchAccountLabel, which hold the button texts.
		ClientStrings.usernameLabel = "Nama pengguna";
		ClientStrings.passwordLabel = "Kata sandi";
		ClientStrings.menuLabel = "Menu";
		ClientStrings.selectLabel = "Pilih";
		ClientStrings.closeLabel = "Tutup";
		ClientStrings.nextLabel = "Berikut";
		ClientStrings.createLabel = "Membuat";
		// levelPrefix ends with a space, while levelShortLabel is a bare abbreviation without one.
		// The two strings are not interchangeable where spacing matters.
		ClientStrings.levelPrefix = "Level ";
		ClientStrings.levelShortLabel = "Lv";
		ClientStrings.characterNameLabel = "Nama karakter";
		ClientStrings.nameTooShortMessage = "Nama harus setidaknya 6 karakter";
		// backLabel and returnLabel, further down, hold the same text but are separate fields.
		// Editing one does not change the other.
		ClientStrings.backLabel = "Kembali";
		ClientStrings.keyLabel = "Key";
		ClientStrings.talkLabel = "Berbicara";
		ClientStrings.createNewLabel = "Buat Baru";
		ClientStrings.buyLabel = "Beli";
		ClientStrings.attributePointsLabel = "Attribute points:";
		ClientStrings.skillPointsLabel = "Skill points:";
		ClientStrings.mainQuestLabel = "Tugas utamTugas utama";
		ClientStrings.sideQuestLabel = "Tugas sampingan";
		ClientStrings.mapLabel = "Peta";
		ClientStrings.acceptLabel = "Terima";
		ClientStrings.finishLabel = "Selesai";
		ClientStrings.cancelLabel = "Batal";
		ClientStrings.questLabel = "Quest";
		ClientStrings.chatLabel = "Chat";
		ClientStrings.noMessagesLabel = "Tidak ada pesan";
		ClientStrings.closeTabLabel = "Tutup tab";
		ClientStrings.readLabel = "Baca";
		ClientStrings.viewLabel = "Lihat";
		ClientStrings.changeLabel = "Ganti";
		ClientStrings.equipmentLabel = "Equipment";
		ClientStrings.addPointLabel = "Tambah point";
		ClientStrings.addLabel = "Tambah";
		ClientStrings.loadingLabel = "Loading...";
		ClientStrings.abandonQuestPrompt = "Apakah kamu mau mundur dari quest ini?";
		ClientStrings.buyPrompt = "Apakah kamu mau membeli? ";
		ClientStrings.pleaseWaitMessage = "Harap tunggHarap tunggHarap tunggHarap tunggu";
		ClientStrings.leftRingLabel = "Ring kiri";
		ClientStrings.rightRingLabel = "Ring kanan";
		ClientStrings.dropItemPrompt = "Apakah kamu mau menjatuhkan item ini?";
		ClientStrings.buyQuantityPrompt = "Masukkan jumlah yang ingin dibeli:";
		ClientStrings.noMatchingItemMessage = "Inventory tidak ada item yang cocok";
		ClientStrings.addOnePointPrompt = "Apakah kamu ingin menambahkan 1 point?";
		ClientStrings.enterPointsPrompt = "Masukkan jumlah point ke";
		ClientStrings.lessOrEqualLabel = "lebih kecil atau sama dengan";
		ClientStrings.addOneSkillPointPrompt = "Apakah kamu ingin menambahkan 1 skill point";
		ClientStrings.setKeyLabel = "Set Tombol";
		ClientStrings.targetTooFarMessage = "Target terlalu jauh";
		ClientStrings.groupLabel = "Grup";
		ClientStrings.noNearbyGroupMessage = "Tidak ada Grup yang dekat";
		ClientStrings.leaveLabel = "Keluar";
		ClientStrings.groupDisbandedLabel = "Grup dibubarkan";
		ClientStrings.addFriendLabel = "Tambah teman";
		ClientStrings.joinLabel = "Gabung";
		ClientStrings.tradeLabel = "Bertukar";
		ClientStrings.lockLabel = "Kunci";
		ClientStrings.priceLabel = "Harga";
		ClientStrings.removeFriendPrompt = "Apakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar Teman?";
		ClientStrings.startTalkingWithLabel = "Mulai berbicara dengan";
		ClientStrings.friendListLabel = "Daftar Teman";
		ClientStrings.findMoreFriendsLabel = "Carilah teman yang lebih banyak !";
		ClientStrings.joinGroupPrompt = "Apakah kamu mau bergabung dengan Grup ini?";
		ClientStrings.createGroupPrompt = "Apakah kamu mau membuat Grup?";
		ClientStrings.itemWord = "item";
		ClientStrings.useItemPrompt = "Apakah kamu mau menggunakan item ini?";
		ClientStrings.useLabel = "Pakai";
		ClientStrings.skillNotLearnedMessage = "Belum belajar skill ini.";
		ClientStrings.requiresLabel = "Membutuhkan";
		ClientStrings.manaCostLabel = "MN:";
		ClientStrings.timeRemainingLabel = "Waktu tersisa:";
		ClientStrings.extraTimeLabel = "Waktu tambahan:";
		ClientStrings.effectLabel = "Efek:";
		ClientStrings.buffDurationLabel = "Durasi buff:";
		ClientStrings.hpIncreaseLabel = "HP bertambah:";
		ClientStrings.mpIncreaseLabel = "MP bertambah:";
		ClientStrings.areaEffectLabel = "Efek ke Area:";
		// The three target labels are independent strings, with allLabel following them; nothing
		// here links them to any numeric value.
		ClientStrings.selfTargetLabel = "Sendiri";
		ClientStrings.everyoneTargetLabel = "Semua orang";
		ClientStrings.groupTargetLabel = "Dalam grup";
		ClientStrings.allLabel = "Semua";
		ClientStrings.buffLabel = "Buff";
		ClientStrings.attackLabel = "Serang";
		ClientStrings.passiveLabel = "Pasif";
		ClientStrings.skillsLabel = "Ketrampilan";
		// Same text as backLabel. The two fields are assigned separately and stay separate.
		ClientStrings.returnLabel = "Kembali";
		ClientStrings.reviveNowPrompt = "Mau revive langsung?";
		ClientStrings.sellItemLabel = "Jual";
		ClientStrings.sellConfirmPrompt = "Apakah kamu mau menjual";
		ClientStrings.requiredLevelLabel = "Level yang Dibutuhkan:";
		ClientStrings.friendRequestSuffix = "ingin menjadi temanmu?";
		ClientStrings.acceptRequestLabel = "Terima";
		ClientStrings.rejectLabel = "Tolak";
		// infoLabel and privateChatLabel are assigned again near the end of the constructor. The
		// final value of infoLabel comes from that later statement, so editing only this line has
		// no visible effect on it.
		ClientStrings.infoLabel = "Info";
		ClientStrings.privateChatLabel = "Chat";
		ClientStrings.inviteToGroupLabel = "Undang ke Grup";
		ClientStrings.dropItemLabel = "Jatuhkan Item";
		ClientStrings.goldWord = "emas";
		ClientStrings.gemWord = "gem";
		ClientStrings.exitPrompt = "Apakah kamu mau keluar?";
		ClientStrings.exitLabel = "Keluar";
		ClientStrings.connectingMessage = "Menyambung Ke Server. Harap Tunggu.";
		ClientStrings.helpLabel = "Bantuan";
		ClientStrings.resetPasswordPrompt = "Apakah kamu mau mereset kata sandi di website?";
		ClientStrings.infoSentMessage = "Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa menit.";
		ClientStrings.forgotPasswordLabel = "Lupa Password";
		ClientStrings.serverTimeoutMessage = "waktu server habis. Harap coba kambali";
		ClientStrings.registerPrompt = "Masukkan account dan password untuk registrasi";
		ClientStrings.levelTooLowMessage = "Level tidak cukup";
		ClientStrings.revivedLabel = "kamu bangkit:";
		ClientStrings.bonusPointsLabel = "Point tambahan:";
		ClientStrings.reviveLabel = "Revive";
		ClientStrings.createNewGroupLabel = "Buat Grup baru";
		// The trailing space after "No." is part of the value, as with levelPrefix and
		// inventoryLabel.
		ClientStrings.boxNumberPrefix = "Box No. ";
		ClientStrings.inviteFriendToGroupPrompt = "Apakah kamu mau mengundang temanmu ke Grup. OK?";
		ClientStrings.kickedFromGroupMessage = "Kamu dikeluarkan dari Grup.";
		ClientStrings.groupDisbandedMessage = "Grup kamu telah dibubarkan.";
		ClientStrings.leftGroupMessage = "Kamu telah meninggalkan Grup.";
		ClientStrings.groupCreatedMessage = "Grup kamu berhasil dibuat.";
		ClientStrings.noConnectionMessage = "Tidak ada koneksi ke server. Harap coba kembali.";
		ClientStrings.tradeRequestSuffix = "mau bertransaksi dengan kamu. Setuju?";
		ClientStrings.tradeCancelledMessage = "Transaksi dibatalkan.";
		ClientStrings.transferLabel = "Transfer";
		// The ten-million limit appears only in this text; nothing in this class checks any
		// amount.
		ClientStrings.tradeMoneyPrompt = "Masukkan jumlah uang yang mau ditransaksikan (kurang atau sama dengan 10 juta):";
		ClientStrings.confirmLabel = "Konfirmasi";
		ClientStrings.tradeSuccessMessage = "Transaksi berhasil.";
		ClientStrings.notEnoughMoneyMessage = "Tidak cukup uang untuk menyelesaikan.";
		ClientStrings.confirmTradePrompt = "Apakah kamu periksa dan mau bertransaksi?";
		ClientStrings.changeFlagLabel = "Ganti Bendera";
		ClientStrings.pkLabel = "PK";
		ClientStrings.turnOnLabel = "Nyalakan";
		ClientStrings.turnOffLabel = "Matikan";
		ClientStrings.dodgeLabel = "hindari serangan";
		ClientStrings.priceColonLabel = "Harga:";
		ClientStrings.inboxLabel = "Inbox";
		ClientStrings.maxPointsMessage = "Point maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalah";
		ClientStrings.changeZoneLabel = "Ganti Zona";
		ClientStrings.zoneLabel = "Zona";
		// The surrounding spaces are part of the value and distinguish it from backLabel, which
		// has the same word without padding.
		ClientStrings.paddedBackLabel = " Kembali ";
		ClientStrings.messagesLabel = "Pesan";
		ClientStrings.friendsLabel = "Teman";
		ClientStrings.logoutLabel = "Keluar";
		ClientStrings.autoPotionLabel = "Auto Penggunaan HP/MP";
		ClientStrings.autoFunctionLabel = "Auto Fungsi";
		ClientStrings.autoAttackLabel = "Auto Serangan";
		ClientStrings.whiteWolfVillageHint = "Ke desa White Wolf seperti yang diminta ibu kamu";
		ClientStrings.retryLabel = "Coba lagi";
		ClientStrings.affectsLabel = "Memiliki efek pada";
		ClientStrings.achievementLevelLabel = "Level pencapaian";
		ClientStrings.itemNotTradableMessage = "Tidak bisa bertransaksi dengan item ini !";
		ClientStrings.waitingForTradeMessage = "Harap tunggu transHarap tunggu transHarap tunggu transHarap tunggu transaksi";
		ClientStrings.confirmTradeLabel = "Konfirmasi transaksi";
		ClientStrings.moveToLabel = "Bergerak ke";
		ClientStrings.keypadLabel = "keypad";
		ClientStrings.touchLabel = "sentuh";
		ClientStrings.ringLabel = "Ring";
		ClientStrings.menuUpperLabel = "MENU";
		ClientStrings.functionLabel = "Fungsi";
		ClientStrings.zoneMenuLabel = "Zona";
		ClientStrings.criticalLabel = "kritikal:";
		ClientStrings.allDamageLabel = "Semua damage:";
		ClientStrings.physicalDamageLabel = "Fisik damage:";
		ClientStrings.fireDamageLabel = "Api damage:";
		ClientStrings.poisonDamageLabel = "Racun damage:";
		ClientStrings.lightningDamageLabel = "Listrik damage: ";
		ClientStrings.damageResistLabel = "Anti damage: ";
		ClientStrings.defenseLabel = "Bertahan:";
		ClientStrings.tutorialPrompt = "Apakah kamu mau menjalankan Tutorial untuk Pemula? Kamu bisa mematikan tips dengan meng-klik Menu>Function>Matikan Tutorial";
		ClientStrings.disableTutorialLabel = "Matikan Tutorial";
		ClientStrings.connectingWaitMessage = "Mengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggu.";
		ClientStrings.backToStartLabel = "Kembali ke awal";
		ClientStrings.nextPageLabel = "Halaman berikut";
		ClientStrings.notInListLabel = "Tidak ada di daftar";
		ClientStrings.notEnoughStaminaMessage = "Tidak cukup StamiTidak cukup StamiTidak cukup StamiTidak cukup Stamina!";
		// Ends with a space, unlike equipmentTabLabel and characterLabel, which are assigned just
		// after it.
		ClientStrings.inventoryLabel = "Inventory ";
		ClientStrings.equipmentTabLabel = "Equipment";
		ClientStrings.characterLabel = "Karakter";
		ClientStrings.skillTableLabel = "Tabel Skill";
		ClientStrings.missionLabel = "Misi";
		ClientStrings.settingsLabel = "Setting";
		ClientStrings.functionTabLabel = "Fungsi";
		// Uses \n for line breaks and leading spaces for indentation. Three consecutive \n leave
		// two empty lines before the closing block.
		ClientStrings.helpText = "-Control Key\n + Gunakan Arrow Key atrau Num 2,4,6, 8 untuk bergerak.\n +Num 5 (atau Select Key) 1, 3, 7, 9 untuk menggunakan hot key seperti Skill Attack dan Potion\n +Gunakan tanda * untuk membuka tab Chat, gunakan num 0 untuk mengganti tab skill Hot key.\n-NPC\n +Kamu bisa membeli Potion (HP, MP ...) di Toko Lisa & Emma.\n  +Beli armor di Toko Doubar & Alisama.\n  +Beli senjata di Hammer & Black Eye.\n  +Teleport Stone: Bepergian antar map dalam game.\n  +Simpan item kamu di Aman & Amin.\n  +Zulu: kamu bisa mengganti gaya rambut di Toko Rambut dan menerima quest harian.\n  + Wizard: upgrade equipment kamu dan menyediakan material.\n  +Zoro & Benjamin: membuat Guild, menyediakan item Guild.\n  +Commander: menerima side quest.\n  +God of Wings: membuat dan mengupgrade wing.\n\n\n           Kasatria Online\n  Development: Northwind Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Terima kasih telah bermain!";
		ClientStrings.criticalStatLabel = "Kritis";
		ClientStrings.penetrationStatLabel = "Penetrasi";
		ClientStrings.hpLabel = "HP:";
		ClientStrings.allDamageResistLabel = "Anti semua damage:";
		ClientStrings.penetrationLabel = "Penetrasi:";
		ClientStrings.iceDamageLabel = "Es damage:";
		ClientStrings.counterDamageLabel = "Melawan damage:";
		ClientStrings.killLabel = "Bunuh";
		ClientStrings.pickUpLabel = "Ambil";
		ClientStrings.autoPickUpLabel = "Auto Ambil";
		ClientStrings.inventoryFullMessage = "Inventory Penuh";
		ClientStrings.ghostCaptchaMessage = "Klik pada angka yang benar untuk membunuh hantu!";
		ClientStrings.lowGraphicsLabel = "Grafik Rendah";
		ClientStrings.purchaseLabel = "Beli";
		ClientStrings.itemEquippedMessage = "Item sudah di-equip";
		ClientStrings.boughtLabel = "Dibeli";
		ClientStrings.friendAcceptedSuffix = "telah menerima request teman";
		ClientStrings.rankLabel = "Peringkat";
		ClientStrings.upgradeRequiredLabel = "Upgrade dibutuhkan: Lv";
		ClientStrings.serverNotificationTitle = "Notifikasi dari server";
		ClientStrings.itemNotForHotkeyMessage = "Item tidak bisa ditaruh di hotkey ini";
		ClientStrings.questItemLabel = "Item quest";
		ClientStrings.toInventoryLabel = "Ke Inventory";
		ClientStrings.toStorageLabel = "Ke Storage";
		// enterNumberPrompt and enterAmountPrompt hold identical text but stay separate fields,
		// and so do orWord and orSeparator further down.
		ClientStrings.enterNumberPrompt = "Masukkan angka:";
		ClientStrings.enterAmountPrompt = "Masukkan angka:";
		ClientStrings.sellItemsLabel = "Jual item:";
		ClientStrings.sellAllBlueLabel = "Jual semua item biru:";
		ClientStrings.sellAllNonMagicLabel = "Jual semua item non-magic:";
		ClientStrings.noBlueItemsMessage = "Tidak ada item biru:";
		ClientStrings.noNonMagicItemsMessage = "Tidak ada item non-magic.";
		ClientStrings.nonMagicItemsSuffix = "item non-magic.";
		ClientStrings.blueItemsSuffix = "item biru/";
		ClientStrings.costLabel = "Biaya:";
		ClientStrings.materialLabel = "Material:";
		ClientStrings.luckyChanceLabel = "Lucky chance:";
		ClientStrings.orWord = "atau";
		ClientStrings.upgradeVerbLabel = "Meningkatkan";
		ClientStrings.upgradeItemWithPrompt = "Apakah kamu mau mengupgrade item dengan";
		ClientStrings.orSeparator = "atau";
		ClientStrings.upgradeIntro = "Pilih item yang mau kamu upgrade, aku akan membantumu";
		ClientStrings.upgradeThisItemPrompt = "Apakah kamu mau menguprade item ini dengan";
		ClientStrings.storageChestLabel = "Peti Penyimpanan";
		ClientStrings.talkToLabel = "Bicara pada";
		ClientStrings.emptyListLabel = "Daftar kosong";
		ClientStrings.notificationLabel = "Notifikasi";
		ClientStrings.friendRequestLabel = "Request teman";
		ClientStrings.groupInviteSuffix = "Undang untuk bergabunt dengan Grup mereka";
		ClientStrings.tradeRequestLabel = "Permintaan Transaksi";
		ClientStrings.pvpLabel = "PvP";
		ClientStrings.pvpChallengeSuffix = "Menantangmu di PvP";
		ClientStrings.autoBuffLabel = "Auto Buff";
		ClientStrings.notificationTitle = "Notifikasi";
		ClientStrings.acceptGuildIconPrompt = "Terima sebagai Icon Guild?";
		ClientStrings.guildIconLabel = "Ikon Guild";
		ClientStrings.uniqueGuildIconLabel = "Ikon unik untuk Guild";
		ClientStrings.showInfoLabel = "Perlihatkan Info";
		ClientStrings.inviteToGuildLabel = "Undang ke Guild";
		ClientStrings.guildInviteSuffix = "undang untuk bergabung dengan Guild mereka";
		ClientStrings.guildRequestLabel = "Meminta Guild";
		ClientStrings.guildLabel = "Guild";
		ClientStrings.iconLabel = "Ikon:";
		// memberListLabel, promoteDemoteLabel, kickFromGuildLabel and guildContributionLabel are
		// all assigned again further down. For the last three, the later text replaces what these
		// guild-section lines set.
		ClientStrings.memberListLabel = "Daftar Anggota";
		ClientStrings.contributeLabel = "Kontribusi";
		ClientStrings.contributeGoldPrompt = "Masukkan jumlah Gold yang mau kamu kontribusikan ke Guild:";
		ClientStrings.contributeGemPrompt = "Masukkan jumlah Gem yang mau kamu kontribusikan ke Guild:";
		ClientStrings.changeSloganLabel = "Ganti Slogan";
		ClientStrings.changeRulesLabel = "Ganti Peraturan";
		ClientStrings.promoteDemoteLabel = "Promosi/Downgrade";
		ClientStrings.enterNewInfoPrompt = "Masukkan info yang ingin kamu ganti:";
		ClientStrings.sloganLabel = "Slogan";
		ClientStrings.rulesLabel = "Peraturan";
		ClientStrings.membersLabel = "Anggota";
		ClientStrings.rankColonLabel = "Peringkat:";
		ClientStrings.kickFromGuildLabel = "Keluarkan dari Guild";
		ClientStrings.leaveGuildLabel = "Tinggalkan Guild";
		ClientStrings.guildLeaderLabel = "Pemimpin Guild";
		ClientStrings.guildTitle = "Guild";
		ClientStrings.guildChatLabel = "Chat Guild";
		ClientStrings.changeNoticeLabel = "Ganti Notifikasi";
		ClientStrings.notInGuildMessage = "Kamu tidak berada dalam Guild";
		ClientStrings.gemLabel = "Gem:";
		ClientStrings.guildContributionLabel = "Kontribusi ke Guild";
		ClientStrings.donatedGoldLabel = "Gold yang disumbangkan";
		ClientStrings.donatedGemLabel = "Gem yang disumbangkan";
		ClientStrings.enablePkPrompt = "Apakah kamu mau menyalakan PK mode";
		ClientStrings.updateListLabel = "UpdatDaftar";
		ClientStrings.miniMapLabel = "Map mini";
		ClientStrings.worldChatLabel = "Chat Dunia";
		ClientStrings.worldChannelPrefix = "Channel Dunia - ";
		ClientStrings.worldChatPrompt = "Apakah kamu mau chat di World Channel";
		ClientStrings.withContentLabel = "dengan isi berikut:";
		ClientStrings.enterContentPrompt = "Masukkan isi:";
		ClientStrings.groupChatLabel = "Chat Grup";
		ClientStrings.feeLabel = "Biaya";
		ClientStrings.transferItemLabel = "Transfer Item";
		ClientStrings.transferUpgradePrompt = "Apakah kamu mau mentransfer level upgrade dari";
		ClientStrings.toWord = "ke";
		ClientStrings.transferResultLabel = "Hasil Transfer:";
		ClientStrings.transferIntro = "Harap pilih 2 item yang mau ditransfer. Aku akan memberi spell pada item tersebut.";
		ClientStrings.cloneLabel = "clone";
		ClientStrings.noNewQuestMessage = "Tidak ada Quest baru";
		ClientStrings.upgradeTimeLabel = "Waktu Upgrade:";
		ClientStrings.createWingsLabel = "Buat Wings";
		ClientStrings.createPrompt = "Apakah kamu mau membuat";
		ClientStrings.upgradeLabel = "Upgrade";
		ClientStrings.usableAfterLabel = "Bisa digunakan setelah";
		ClientStrings.reflectLabel = "Reflect";
		ClientStrings.leaveGuildPrompt = "Apakah kamu mau meninggalkan Guild?";
		ClientStrings.downloadingDataMessage = "Data sedang didownload.";
		ClientStrings.downloadCompleteMessage = "Download data selesai.";
		ClientStrings.upgradePrompt = "Apakah kamu mau mengupgrade";
		ClientStrings.selectServerLabel = "Pilih Server";
		ClientStrings.soundSettingsLabel = "Pengaturan Suara";
		ClientStrings.serverLabel = "Server";
		ClientStrings.ageLabel = "Umur:";
		ClientStrings.feedLabel = "Feed";
		ClientStrings.worldMapBlockedMessage = "World Map Function sedang memblokir";
		ClientStrings.deleteMessageLabel = "Hapus pesan";
		ClientStrings.cannotUseMessage = "Tidak bisa digunakan";
		ClientStrings.aboutLabel = "About";
		// Contains an embedded \n between the title and "Version:". The string ends right after
		// the colon.
		ClientStrings.aboutVersionText = "Ksatria Online\nVersion:";
		ClientStrings.aboutCreditsText = "Bluepeak Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: help@support.example";
		ClientStrings.privacyLabel = "Privasi";
		ClientStrings.elapsedTimeLabel = "Waktu berjalan";
		ClientStrings.hatchLabel = "Hatch";
		ClientStrings.lotteryLabel = "Lotere";
		ClientStrings.startLabel = "Mulai";
		ClientStrings.redrawLabel = "Tarik ulang";
		ClientStrings.reselectLabel = "Pilih ulang";
		ClientStrings.combineIntro = "Taruh lima material yang tipenya sama, aku akan membantu kamu";
		ClientStrings.combineLabel = "Kombinasi";
		// Second assignments begin here. promoteDemoteLabel, kickFromGuildLabel,
		// guildContributionLabel and infoLabel receive new text that replaces the earlier values.
		// For example, guildContributionLabel changes from "Kontribusi ke Guild" to "Kontribusi".
		// privateChatLabel and memberListLabel are written with the same text as before, so those
		// two statements leave their values unchanged.
		ClientStrings.promoteDemoteLabel = "Naik/Turunkan Pangkat";
		ClientStrings.kickFromGuildLabel = "Pecat Dari Guild";
		ClientStrings.guildContributionLabel = "Kontribusi";
		ClientStrings.infoLabel = "Informasi";
		ClientStrings.privateChatLabel = "Chat";
		ClientStrings.memberListLabel = "Daftar Anggota";
		// Four entries, indices 0 to 3.
		ClientStrings.romanNumerals = new String[] { "I", "II", "III", "IV" };
		// Seven entries. Index 0 is "Pemimpin" and index 6 is the phrase "telah meninggalkan
		// Guild", so readers pick entries by position.
		ClientStrings.guildRanks = new String[] { "Pemimpin", "Wakil Pemimpin", "Great Knight", "Noble Knight", "Knights of Honor", "Anggota Baru", "telah meninggalkan Guild" };
		ClientStrings.soundSettingNames = new String[] { "Background Music:", "Sound:" };
		// appearanceCategories and characterClasses each have four entries.
		ClientStrings.appearanceCategories = new String[] { "Kelas", "Rambut", "Mata", "Kepala" };
		ClientStrings.characterClasses = new String[] { "Ksatria", "Assassin", "Penyihir", "Penembak" };
		// A 2×2 array: each inner row holds two options.
		ClientStrings.hairOptions = new String[][] { { "Straw", "Dust" }, { "Panjang", "Pendek" } };
		// A jagged array: row 0 has four entries and row 1 has two. Row 0 repeats "Hitam" and
		// "Biru" at indices 0/2 and 1/3, so entries differ by position, not by text.
		ClientStrings.faceOptions = new String[][] { { "Hitam", "Biru", "Hitam", "Biru" }, { "Normal", "Elf" } };
		// Four attribute names. keypadAttributeSteps also describes four attributes.
		ClientStrings.attributeNames = new String[] { "Strength", "Dexterity", "Vitality", "Intelligent" };
		// Eight story entries. The " + " sequences inside some entries are part of the strings
		// themselves; they are not separators the array splits on.
		ClientStrings.introStory = new String[] { "Lebih dari 500 tahun lalu",
				"negara besar ini menjadi area pertempuran dari 2 pasukan kerajaan kuno. + Pada saat itu",
				"Semua orang hidup dalam ketakutan ketika monster mengerikan muncul. + Peperangan pun akhirnya selesai",
				"Tapi meninggalkan kesusahan karena orang orang yang masih bertahan berusaha membangun kedamaian",
				"The Fellowship of Knights diciptakan untuk melindungi negara dan rakyat. + Cerita tentang keberanian dan kepahlawanan pun menyebar",
				"dan kemudian menjadi impian dari semua anak-anak muda untuk tumbuh besar dan menjadi ksatria yang hebat.",
				"Kamu menjadi dewasa",
				"dan sekarang waktunya kamu menerima tantangan ini dan membuktikan kamu siap bergabung dengan The Fellowship of Knights" };
		// Ten entries, with index 0 as the option to remove the flag. "Biru" appears at both 3 and
		// 8, so the position, not the text, tells the two apart.
		ClientStrings.flagColors = new String[] { "Lepaskan Bendera", "Merah", "Hijau", "Biru", "Ungu", "Kuning", "Orange", "Pink", "Biru", "Hitam" };
		// Two threshold captions: index 0 concerns HP potions and index 1 MP potions.
		// priorityLabels below holds the same text twice.
		ClientStrings.autoPotionThresholdLabels = new String[] { "Gunakan potion HP jika HP lebih rendah dari", "Gunakan potion MP jika MP lebih rendah dari" };
		ClientStrings.priorityLabels = new String[] { "Prioritas: < kecil ke besar >", "Prioritas: < kecil ke besar >" };
		// Three categories. lootFilterOptions below has three rows, one per category by position.
		ClientStrings.lootCategories = new String[] { "Item", "MP,HP", "Gold" };
		// A jagged array with rows of 6, 4 and 2 options. Row 0's last entry ends with a space,
		// which is kept as written.
		ClientStrings.lootFilterOptions = new String[][] { { "Ambil semua", "Ambil dari item biru", "Ambil dari item kuning", "Loot dari item ungu", "Loot dari item Orange", "Tidak mau Ambil " },
				{ "Ambil all", "Hanya Ambil HP", "Hanya Ambil MP", "Tidak Ambil" }, { "Ambil", "Tidak mau Ambil" } };
		// A single-element array; its one hint is at index 0.
		ClientStrings.clickHereHints = new String[] { "Klik di sini" };
		ClientStrings.questStatusLabels = new String[] { "Sedang diproses", "Selesai" };
		// The keypad step arrays are locals, used only to build keypadTutorials. This first row
		// has five steps.
		final String[] keypadMoveSteps = { "Selamat datang di dunia Ksatria Online.", "Ini adalah instruksi untuk pemula. ", "Tekan 2 untuk ke atas, 8 untuk ke bawah, 4 ke kiri dan 6 ke kanan.",
				"Bisa juga menggunakan tombol panah.", "Harap bergerak ke posisi warna kuning di layar. " };
		// Ten steps. The empty strings at indices 2 and 5 still occupy positions, so later steps
		// keep their indices.
		final String[] keypadAttackSteps = { " Bagus, berikutnya bisa gunakan 5 untuk memukul monster.", " Tanda panah di atas menunjukkan ke mana kamu meng-aim ", "",
				"Membunuh satu monster itu sangat gampang. Ketika kamu memukul monster kamu akan menerima experience.",
				" Kamu juga akan menerima item. Sekarang coba pukul beberapa monster.", "", "Item yang kamu ambil akan masuk ke inventory",
				"Pergi ke inventory untuk melihat apa isinya.", "Untuk melakukannya, klik kiri dan pilih inventory - Karakter .", "Klik kiri dan pilih Inventory - Character " };
		// Thirteen steps. The HOT KEY instructions sit at indices 9 and 10.
		final String[] keypadInventorySteps = { "Ini adalah inventory, kamu bisa menaruh segalanya di sini. ", "Sekarang kamu punya beberapa healing potion, mana potion dan 1 shoes. ",
				"Coba gunakan healing potion dengan menggerakkan kotak putih ke healing potion. ", "Klik kiri dan gunakan ", "Klik dan gunakan",
				"Bagus sekali, ada cara lain untuk menggunakan healing potion dan mana potion dengan membuat short cut agar lebih cepat. ",
				"Kamu bisa menggunakan HOT KEY untuk bertindak lebih cepat.", "Gerakkan cursor ke healing potion dan pilih kembali.",
				"Gunakan HOT KEY kali ini dan pilih tombol yang kamu sukai.", "Pilih dan klik HOT KEY.", "Klik Pilih dan pilih HOT KEY. ", "Lakukan yang serupa untuk mana potion.",
				"Coba gunakan HOT KEY jika diperlukan." };
		// Nine steps. The use instruction is at index 4 and the move-cursor step at index 8.
		final String[] keypadEquipSteps = { "Ada shoes baru di inventory kamu.", "Selain mempercantik dirimu, itu juga membuatmu lebih kuat.",
				"Mengequip shoes akan menaikkan health kamu.", "Coba equip sekarang", "Klik Pilih dan pilih Use. ", "Mudah kan? ", "Apapun yang kamu equip akan muncul di inventory. ",
				"Pilih inventory untuk melihat apa yang kamu miliki. ", "Gerakkan cursormu kemari." };
		// Ten steps; the instruction to leave the screen is the last one, at index 9.
		final String[] keypadCharacterSteps = { "Informasi karakter memberitahu pakaian apa yang kamu pakai.", "Sisi kiri menunjukkan karakter dan ketahananmu terhadap efek.",
				"Sisi kanan menunjukkan attack power dan defense.", "Ini adalah apa yang kamu pakai.", "Kalau kamu mau mengequip item di inventory. ",
				"Pilih slot yang kamu inginkan dan ganti itemmu. ", "Ini juga cara yang bagus untuk membandingkan kekuatan item-item yang berbeda.",
				"Cobalah ini saat kamu mendapatkan loot baru.", "Ayo, kembali bertualang.", "Klik kanan untuk keluar." };
		// Eight steps, beginning with an empty string at index 0.
		final String[] keypadHudSteps = { "", "Map mini memberikan gambaran yang lebih besar tentang posisimu.", "Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.",
				"Ini adalah informasi health, mana dan level.", "Saat kamu memilih target, infornya akan muncul di sini.", "Jika kamu ingiin mengganti target, tinggal klik kiri.",
				"Kamu memiliki 2 action bar, tekan 0 untuk mengganti. ", "Klik * untuk chat dengan orang sekitarnya." };
		// Ten steps. "Bergerak kemari dan klik Pilih." is at index 6.
		final String[] keypadAttributeSteps = { "Layar karakter akan memberitahu segala sesuatu tentang dirimu. ", "Kamu akan melihat 4 attribute: strength, dexterity, vitality & intelligence ",
				"Setiap kamu naik level, kamu akan mendapatkan 1 point tambahan.", "Kamu juga akan mendapat 5 point untuk ditambahkan ke karaktermu.",
				"Lihat ke karakter untuk melihat perbedaan.", "Coba tambah point ke health untuk melihat perubahan.", "Bergerak kemari dan klik Pilih.",
				"Bagus sekali. Lihat bagaimana status kamu bertambah.", "Saat kamu naik level, skill kamu juga bertambah.", "Gerakkan cursor kemari untuk melihat." };
		// Eleven steps; the last one, at index 10, is an empty string.
		final String[] keypadSkillSteps = { "Skill menunjukkan semua kekuatan baru yang bisa kamu pelajari.", "Skill aktif ada di kiri. ",
				"Kolom pertama menunjukkan physical skill dan kolomn kedua menunjukkan magic. ", "Passive dan Buff skill ada di kanan. ",
				"Setiap naik level akan memberimu 1 skill point.", "Kamu bisa mengalokasi di skill mana yang cocok untukmu.",
				"Kamu bisa reset semua skill dengan Special Potion dari Toko.", "Pilih skill dan klik Tambah Point.",
				"Sama dengan sebelumnya, kamu juga bisa menggunakan HOT KEY untuk bertindak lebih cepat.",
				"Gunakan HOT KEY untuk tiap tombol dan kembali untuk melihat strength.", "" };
		// Eight steps; the final entry is an empty string.
		final String[] keypadQuestSteps = { "Kamu telah menerima quest baru. pergi ke Inventory - Karakter untuk melihat rincian quest.", "Gerakkan cursor ke sini. ",
				"Menu ini adalah catatan quest kamu. ", "Tab kiri menunjukkan quest yang sedang kamu lakukan.",
				"Tab kanan menunjukkan quest yang sudah selesai dan menunggu kamu kembali ke orang yang meminta tolong. ",
				"Klik ke quest apa saja kemudian LIHAT untuk detil lebih lanjut.", "Ingat untuk menggunakan peta untuk menunjukkan ke mana kamu harus pergi.", "" };
		// Ten rows, with the level-up row written inline as row 6 and holding three steps. Rows
		// are addressed by index, so reordering them changes which tutorial a given index shows.
		ClientStrings.keypadTutorials = new String[][] { keypadMoveSteps, keypadAttackSteps, keypadInventorySteps, keypadEquipSteps, keypadCharacterSteps, keypadHudSteps,
				{ "Level Naik.Banyak hal menarik yang harus kamu tahu.", "Klik Inventory - Karakter.", " Klik kiri dan pilih Inventory - Character." },
				keypadAttributeSteps, keypadSkillSteps, keypadQuestSteps };
		// Row i of touchTutorials pairs with row i of keypadTutorials, and so do positions within
		// a row. At index 2, "Tekan 2 untuk ke atas..." corresponds to the on-screen arrows line
		// here, and index 3 to the tap-to-move line. Empty strings fill positions that have no
		// touch text.
		final String[] touchMoveSteps = { "", "", "Gunakan panah di layar untuk bergerak. ", "Klik suatu tempat di layar untuk bergerak ke sana. ", "" };
		// Nine entries, the same length as keypadEquipSteps. Index 4 lines up with "Klik Pilih dan
		// pilih Use." and index 8 with "Gerakkan cursormu kemari.".
		final String[] touchEquipSteps = { "", "", "", "", "Klik di sini dan gunakan. ", "", "", "", "Klik di sini untuk membuka inventory. " };
		// Ten entries, all empty except index 9, which matches the position of "Klik kanan untuk
		// keluar." in keypadCharacterSteps.
		final String[] touchCharacterSteps = { "", "", "", "", "", "", "", "", "", "Klik di sini untuk kembali. " };
		// Nine entries. Several begin with a space, which is part of the stored text.
		final String[] touchHudSteps = { "", " Map mini memberikan gambaran yang lebih besar tentang posisimu. ", " Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.", "", "",
				" Saat kamu memilih target, infornya akan muncul di sini.", " Untuk mengganti target, sentuh di sini.", " Kamu punya 2 action bar, sentuh di sini untuk merubahnya.",
				" Klik di sini untuk chat dengan pemain di sekitar." };
		// Ten entries, the same length as keypadAttributeSteps. Index 6 pairs with "Bergerak
		// kemari dan klik Pilih." and index 9 with "Gerakkan cursor kemari untuk melihat.".
		final String[] touchAttributeSteps = { "", "", "", "", "", "", "Klik di sini untuk menambah point.", "", "", " Klik di sini untuk menambah skill points " };
		// Ten rows. Rows 1, 2, 6, 8 and 9 are written inline. Rows 0, 3 and 4 have the same
		// lengths as their keypadTutorials rows, which keeps positions aligned. For example, row
		// 8's "Pilih satu skill dan tambahkan point." sits at index 7, as "Pilih skill dan klik
		// Tambah Point." does in keypadSkillSteps.
		ClientStrings.touchTutorials = new String[][] { touchMoveSteps,
				{ "Bagus, sekarang klik ke monster untuk membunuhnya.", "", "", "", "", "", "", "", "Pilih Menu - Inventory - Karakter.", "Klik di sini dan pilih Inventory - Karakter. " },
				{ "", "", "Klik healing potion. ", "Klik lagi untuk menggunakan. ", "Klik di sini dan gunakan. ", "", "", "Pilih healing potion lagi. ", "",
						"Klik di sini dan pilih HOT KEY. ", "Klik di sini dan pilih HOT KEY. ", "", "" }, touchEquipSteps, touchCharacterSteps, touchHudSteps,
				{ "", "", " Klik di sini untuk memilih Inventory - Character." }, touchAttributeSteps, { "", "", "", "", "", "", "", "Pilih satu skill dan tambahkan point.", "", "", "" },
				{ "", "Klik di sini untuk membuka Quest.", "", "", "", "Jika kamu mau tahu lebih banyak tentang quest, klik saja di sini.", "", "" } };
	}

	/**
	 * Drops the reference to the shared table so the array becomes collectable once nothing else
	 * holds it. No ClientStrings field is touched, so strings decoded earlier stay in place. A
	 * constructor run after this passes null to every decoder unless cinitclone is called first to
	 * rebuild the table.
	 */
	public static void clears()
	{
		LocalizedText.encodedText = null;
	}

	/**
	 * Runs once, during class initialization, which completes before any constructor body
	 * executes. Because of that, the first construction always sees a filled table.
	 */
	static
	{
		// Runs before cinitclone, so encodedText still holds its default null while this call
		// executes.
		Static.regClass(35);
		LocalizedText.cinitclone();
	}

	/**
	 * Allocates a fresh array on each call and replaces any earlier reference. Being public, it
	 * can rebuild the table after clears, before another constructor run.
	 */
	public static void cinitclone()
	{
		// The constructor hands this array to every decode call. Changing, inserting, removing or
		// reordering values therefore changes the decoded labels and map names.
		encodedText = new short[] {3084, 3119, 3116, 3106, 3187, 3177, 3076, 3080, 3101, 3072, 1904, 1875, 1872, 1886, 1807, 1813, 1917, 1916, 1905, 1888, 1893, 1166, 1187, 1195, 1196, 1250, 1196, 1211, 1187, 2806,
				2799, 2794, 2799, 2798, 2726, 2772, 2787, 2785, 2799, 2793, 2792, 2325, 2336, 2355, 2356, 2345, 2401, 2420, 2401, 2348, 2336, 2357, 2340, 2355, 2344, 2336, 2349, 2401, 2341, 2336, 2351, 2401, 2336, 2346, 2336,
				2351, 2401, 2336, 2346, 2356, 2401, 2356, 2353, 2342, 2355, 2336, 2341, 2340, 2401, 2356, 2351, 2357, 2356, 2346, 2348, 2356, 2415, 2078, 2107, 2092, 2105, 2090, 2095, 2094, 2155, 2093, 2090, 2104, 2111, 2164,
				2129, 2118, 2131, 2112, 2117, 2116, 2049, 2130, 2132, 2114, 2114, 2116, 2130, 2130, 1448, 1421, 1434, 1423, 1436, 1433, 1432, 1501, 1435, 1436, 1428, 1425, 478, 495, 504, 508, 489, 504, 1710, 1670, 1678, 1665,
				1670, 1681, 1680, 1753, 1731, 2443, 2486, 2482, 2490, 2559, 2091, 2058, 2076, 2062, 2127, 2084, 2058, 2060, 2054, 2051, 3115, 3082, 3100, 3086, 3151, 3132, 3082, 3101, 3078, 3080, 3086, 3075, 3086, 912, 933,
				937, 934, 933, 938, 931, 1487, 1534, 1515, 1522, 1467, 1491, 1518, 1519, 1530, 1525, 3266, 3312, 3300, 3237, 3268, 3317, 3308, 3184, 3149, 3148, 3161, 3158, 3096, 3187, 3165, 3146, 3161, 3157, 3161, 3148, 1449,
				1408, 1414, 1429, 1414, 1422, 2390, 2407, 2402, 2407, 2408, 2401, 2342, 2388, 2419, 2411, 2422, 2419, 2418, 2342, 2389, 2403, 2420, 2415, 2401, 2407, 2410, 2407, 2169, 2128, 2136, 2135, 2132, 2141, 2069, 2168,
				2140, 2118, 2113, 2128, 2119, 2140, 2112, 2118, 3120, 3093, 3098, 3093, 3073, 3156, 3135, 3089, 3078, 3093, 3097, 3093, 3072, 1582, 1563, 1562, 1557, 1620, 1599, 1563, 1543, 1563, 1562, 1555, 599, 610, 628,
				622, 628, 622, 629, 551, 599, 614, 617, 627, 614, 622, 1701, 1684, 1683, 1688, 1695, 1686, 1745, 1715, 1680, 1669, 1668, 3100, 3129, 3133, 3114, 3129, 3120, 3192, 3098, 3129, 3116, 3117, 3192, 3091, 3129,
				3114, 3129, 3126, 3135, 3138, 3169, 3182, 3175, 3179, 3169, 3177, 3104, 3147, 3169, 3184, 3169, 3180, 746, 729, 719, 729, 1871, 1905, 1901, 1896, 1828, 1871, 1905, 1898, 1893, 3169, 3155, 3143, 3078, 3181,
				3139, 3146, 3139, 3146, 3143, 3153, 3143, 3156, 822, 772, 784, 849, 802, 792, 797, 772, 796, 784, 799, 849, 802, 788, 771, 792, 790, 784, 797, 784, 2970, 2987, 2980, 3006, 2987, 2979, 467, 481, 486,
				481, 506, 3032, 3055, 3057, 3059, 3054, 3002, 3018, 3067, 3049, 3059, 3048, 2835, 2854, 2855, 2856, 2921, 2821, 2860, 2852, 2859, 2856, 2849, 1770, 1749, 1746, 1729, 1742, 1735, 1664, 1771, 1733, 1741, 1729,
				1748, 1737, 1729, 1742, 2922, 2900, 2883, 2900, 2899, 2880, 2895, 2817, 2929, 2880, 2898, 2888, 2899, 3273, 3316, 3317, 3296, 3311, 3233, 3274, 3300, 3308, 3296, 3317, 3304, 3296, 3311, 393, 444, 436,
				440, 439, 445, 432, 440, 439, 505, 408, 432, 427, 505, 393, 440, 439, 440, 426, 789, 828, 820, 827, 824, 817, 889, 795, 824, 813, 812, 3120, 3090, 3091, 3086, 3081, 3096, 3087, 3165, 3117, 3096, 3091,
				3095, 3100, 3098, 3100, 2899, 2928, 2943, 2934, 2916, 2943, 2928, 2943, 2865, 2899, 2928, 2918, 2928, 2937, 2865, 2885, 2928, 2943, 2928, 2937, 2865, 2885, 2936, 2943, 2934, 2938, 2928, 2917, 2865, 2848, 284,
				319, 304, 313, 299, 304, 319, 304, 382, 284, 319, 297, 319, 310, 382, 266, 319, 304, 319, 310, 382, 266, 311, 304, 313, 309, 319, 298, 382, 364, 2956, 2991, 2976, 2985, 3003, 2976, 2991, 2976, 3054, 2956,
				2991, 3001, 2991, 2982, 3054, 2970, 2991, 2976, 2991, 2982, 3054, 2970, 2983, 2976, 2985, 2981, 2991, 3002, 3054, 3069, 2412, 2399, 2388, 2399, 2334, 2419, 2379, 2387, 2387, 2391, 1679, 1707, 1712, 1701, 1764,
				1665, 1705, 1701, 1719, 1406, 1348, 1374, 1348, 1293, 1391, 1356, 1375, 1356, 1369, 2715, 2721, 2747, 2721, 2792, 2716, 2721, 2725, 2749, 2746, 1473, 1522, 1509, 1518, 1505, 608, 594, 585, 594, 585, 576, 519,
				619, 582, 585, 576, 590, 595, 605, 630, 635, 610, 613, 567, 583, 626, 624, 610, 633, 610, 633, 624, 630, 633, 1469, 1420, 1419, 1408, 1415, 1422, 2774, 2788, 2815, 2788, 2815, 2806, 2737, 2753, 2804, 2813,
				2800, 2815, 2806, 2808, 2041, 1984, 1991, 2013, 2012, 1929, 2020, 1992, 2010, 2012, 1986, 1929, 2018, 1996, 1929, 2029, 2012, 1991, 1984, 1992, 1929, 2024, 2013, 1992, 2010, 1155, 1192, 1189, 1192, 1191,
				1257, 1157, 1196, 1188, 1195, 1192, 1185, 2686, 2631, 2624, 2650, 2651, 2574, 2659, 2639, 2653, 2651, 2629, 2574, 2661, 2635, 2636, 2639, 2649, 2639, 2630, 2574, 2682, 2639, 2624, 2639, 2630, 1608, 1657, 1662,
				1653, 1650, 1659, 2066, 2091, 2092, 2102, 2103, 2146, 2063, 2083, 2097, 2103, 2089, 2146, 2054, 2103, 2092, 2091, 2083, 2146, 2048, 2083, 2101, 2083, 2090, 3106, 3089, 3078, 3085, 3074, 1972, 1923, 1949,
				1951, 1922, 2006, 1979, 1943, 1935, 1943, 1922, 1567, 1578, 1597, 1596, 1574, 1570, 1599, 1582, 1569, 1576, 1582, 1569, 1647, 1540, 1578, 1570, 1582, 1595, 1574, 1582, 1569, 1271, 1231, 1108, 1159, 1221, 6660,
				1225, 1159, 1226, 6780, 1230, 2711, 2745, 2750, 2729, 2738, 3296, 3266, 3285, 3269, 3270, 3273, 3264, 3207, 3316, 3282, 3285, 3264, 3270, 2528, 2498, 2517, 2501, 2502, 2505, 2496, 2439, 2537, 2498, 2517, 2502,
				2508, 2502, 2297, 2253, 2249, 2261, 2252, 2687, 2654, 2632, 2650, 2587, 2680, 2650, 2643, 2650, 2626, 2650, 3043, 3031, 3027, 3023, 3030};
	}

}
