/*
 * Fills ClientText's static interface-text fields. The static block calls Static.regClass and then
 * cinitclone, which stores a short[] in encodedTable. The constructor reads that table to decode
 * eleven text fields and the first 56 map names, each through a helper call whose three integer
 * arguments are computed at runtime by XORing a literal with TextDecoder.identityHash. Everything
 * the constructor assigns after the map names is a string literal or an array of literals: loading
 * tips, quick chat phrases, character creation options, guild ranks, loot settings and two
 * parallel sets of tutorial pages. An instance can therefore be built only while the table is
 * loaded, and clears empties it.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import com.oblano.TextDecoder;

/**
 * Fills the shared text fields of ClientText once, in the constructor; the static block first
 * loads the table that the constructor decodes.
 */
public final class ClientTextInitializer extends ClientText {

   /**
    * Shared input for every decode call in the constructor. cinitclone fills it from the static
    * block and clears sets it to null; the constructor reads it but never writes it. Its contents
    * at construction time therefore decide the eleven decoded fields and the 56 decoded map names.
    * Because it is static, one table serves every instance, and a later cinitclone call points it
    * at a newly allocated array with the same literal values.
    */
   private static short[] encodedTable;

   static {
      // Runs first during class initialisation, with the literal 35, while encodedTable is still
      // null; nothing later in this class uses a result from this call.
      Static.regClass(35);
      // Loads encodedTable inside the static block. The JVM runs this block once, before the first
      // instance is created, so a plain constructor call finds the table already filled without
      // any explicit setup by the caller.
      cinitclone();
   }

   /**
    * Builds all the text in one pass, after the implicit ClientText constructor has run. Every
    * target is a static ClientText field, so constructing a second instance decodes the table
    * again and stores newly created arrays in each array field. Code that kept a reference to an
    * earlier array keeps seeing that older array, not the new one.
    */
   public ClientTextInitializer() {
      // The first texts and map names are decoded from encodedTable at runtime.
      int firstEncodedKey = TextDecoder.identityHash("\u06e2\u06df\u06e1");
      // Every decoding step has this shape: the shared table plus three ints, each int being a
      // literal XORed with TextDecoder.identityHash of a short string literal. Because of the
      // method call, no argument is a compile-time constant. Here the third argument reuses
      // firstEncodedKey from the line above, while the first two hash their strings inline. The
      // table and all three ints reach the helper, so editing any literal or hash input can change
      // the text stored in decodedAB.
      ClientText.decodedAB = Strings.decodeChars(encodedTable, 0x1aba0a ^ TextDecoder.identityHash("\u06e4\u06e1\u06e7"), 0x1aba09 ^ TextDecoder.identityHash("\u06e4\u06e1\u06e0"), 0x1abe0d ^ firstEncodedKey);
      // Each decoded value gets its own key local, computed on the line just before the call that
      // uses it and read nowhere else.
      int secondEncodedKey = TextDecoder.identityHash("\u06e4\u06e0\u06e1");
      // This call uses TextDecoder's own decodeChars rather than the Strings helper above. The
      // calls in this constructor are spread over eight helper classes (Strings, TextDecoder,
      // Bounds, Assets, FieldAccess, Checks, ShortArrayCipherA and IntCodec), all called with the
      // same four arguments. When moving or copying a call, keep its helper and its three literals
      // together.
      ClientText.decodedBC = TextDecoder.decodeChars(encodedTable, 0x1ab68a ^ TextDecoder.identityHash("\u06e3\u06e3\u06e0"), 0x1ab2ad ^ TextDecoder.identityHash("\u06e2\u06e2\u06e6"), 0x1abed0 ^ secondEncodedKey);
      int thirdEncodedKey = TextDecoder.identityHash("\u06e2\u06e8\u06e1");
      // Bounds fills decodedCD. The string hashed for this call's first argument is the same one
      // hashed for mapName17Key further down, so the same identityHash input feeds different
      // argument positions in two separate calls.
      ClientText.decodedCD = Bounds.decodeChars(encodedTable, 0x1aba8b ^ TextDecoder.identityHash("\u06e4\u06e6\u06e0"), 0x1ac22c ^ TextDecoder.identityHash("\u06e6\u06e6\u06e4"), 0x1ab799 ^ thirdEncodedKey);
      // Hashes the same string as mapName8Key further down, so both keys are built from identical
      // input.
      int fourthEncodedKey = TextDecoder.identityHash("\u06e4\u06e4\u06e2");
      // The first argument pairs the short literal 0xdc3f with a two-character hash input.
      // Throughout this constructor, literals paired with two-character inputs lie between 0xd000
      // and 0xdfff, and literals paired with three-character inputs lie between 0x1aa000 and
      // 0x1acfff. Keeping a new call in line with that pattern keeps it consistent with its
      // neighbours.
      ClientText.decodedDE = Assets.decodeChars(encodedTable, 0xdc3f ^ TextDecoder.identityHash("\u06e1\u06e3"), 0x1ac14b ^ TextDecoder.identityHash("\u06e6\u06df\u06e0"), 0x1ab0e4 ^ fourthEncodedKey);
      int fifthEncodedKey = TextDecoder.identityHash("\u06df\u06e4\u06e2");
      // FieldAccess, ShortArrayCipherA and TextDecoder are imported from com.oblano. Strings,
      // Bounds, Assets, Checks and IntCodec are used without an import, so they resolve in package
      // unnamed.
      ClientText.decodedGt = FieldAccess.decodeChars(encodedTable, 0x1aabf2 ^ TextDecoder.identityHash("\u06e0\u06e8\u06e3"), 0x1abd85 ^ TextDecoder.identityHash("\u06e5\u06e0\u06e6"), 0x1aaedc ^ fifthEncodedKey);
      int sixthEncodedKey = TextDecoder.identityHash("\u06e7\u06e2\u06e0");
      // Checks.xorToString takes the same four arguments as the decodeChars helpers, and its use
      // for mapName1 below shows that it returns a String. decodedEF, decodedFG, decodedGE and
      // decodedGv all come from this helper.
      ClientText.decodedEF = Checks.xorToString(encodedTable, 0x1aaaa9 ^ TextDecoder.identityHash("\u06e0\u06e1\u06df"), 0x1aa72c ^ TextDecoder.identityHash("\u06df\u06e0\u06e1"), 0x1acd2e ^ sixthEncodedKey);
      int seventhEncodedKey = TextDecoder.identityHash("\u06e6\u06e2\u06e4");
      ClientText.decodedFG = Checks.xorToString(encodedTable, 0x1aab64 ^ TextDecoder.identityHash("\u06e0\u06e1\u06e8"), 0x1ac944 ^ TextDecoder.identityHash("\u06e8\u06e3\u06e6"), 0x1ac989 ^ seventhEncodedKey);
      int eighthEncodedKey = TextDecoder.identityHash("\u06e3\u06e3\u06e7");
      // The second argument here pairs 0xdc8f with a two-character hash input, in the lower
      // literal range described above.
      ClientText.decodedGF = FieldAccess.decodeChars(encodedTable, 0x1ac24c ^ TextDecoder.identityHash("\u06e6\u06e7\u06df"), 0xdc8f ^ TextDecoder.identityHash("\u06e4\u06e7"), 0x1ab37a ^ eighthEncodedKey);
      int ninthEncodedKey = TextDecoder.identityHash("\u06e7\u06e7\u06e2");
      ClientText.decodedGE = Checks.xorToString(encodedTable, 0x1aabe5 ^ TextDecoder.identityHash("\u06e0\u06e6\u06e1"), 0x1ab6e4 ^ TextDecoder.identityHash("\u06e3\u06e6\u06e5"), 0x1ac79f ^ ninthEncodedKey);
      int tenthEncodedKey = TextDecoder.identityHash("\u06e2\u06df\u06e7");
      // ShortArrayCipherA produces decodedGu. This helper also decodes several map names below, so
      // its behaviour matters for both kinds of target.
      ClientText.decodedGu = ShortArrayCipherA.decodeChars(encodedTable, 0x1aab3c ^ TextDecoder.identityHash("\u06e0\u06e7\u06df"), 0x1ac1a3 ^ TextDecoder.identityHash("\u06e6\u06e2\u06e6"), 0x1ab4a9 ^ tenthEncodedKey);
      int eleventhEncodedKey = TextDecoder.identityHash("\u06e3\u06e0\u06e6");
      // decodedGv is the last of the eleven decoded fields. Its second argument pairs 0xdbe6 with
      // a two-character input, while its key comes from a three-character string.
      ClientText.decodedGv = Checks.xorToString(encodedTable, 0x1abd6e ^ TextDecoder.identityHash("\u06e5\u06e2\u06e0"), 0xdbe6 ^ TextDecoder.identityHash("\u06df\u06e2"), 0x1abff6 ^ eleventhEncodedKey);
      // From here on, decoded texts go into 56 locals rather than fields. They exist only to be
      // placed, in numeric order, at the front of ClientText.mapNames, so mapNameN ends up at
      // index N.
      int mapName0Key = TextDecoder.identityHash("\u06df\u06e0\u06e1");
      String mapName0 = FieldAccess.decodeChars(encodedTable, 0x1ac138 ^ TextDecoder.identityHash("\u06e6\u06e2\u06e6"), 0x1aaf6b ^ TextDecoder.identityHash("\u06e1\u06e6\u06e6"), 0x1aaf4f ^ mapName0Key);
      int mapName1Key = TextDecoder.identityHash("\u06e3\u06e4\u06e8");
      // The first map name decoded through Checks. Its declared String type confirms that
      // xorToString returns text usable wherever the decodeChars results are.
      String mapName1 = Checks.xorToString(encodedTable, 0x1aabdd ^ TextDecoder.identityHash("\u06e0\u06e3\u06e4"), 0x1abd80 ^ TextDecoder.identityHash("\u06e5\u06df\u06e7"), 0x1abac8 ^ mapName1Key);
      int mapName2Key = TextDecoder.identityHash("\u06df\u06e4");
      // mapName2Key comes from a two-character string, and its paired literal 0xd821 is in the
      // lower range, as on the other lines with two-character inputs.
      String mapName2 = Checks.xorToString(encodedTable, 0x1abace ^ TextDecoder.identityHash("\u06e4\u06e4\u06e7"), 0x1ac204 ^ TextDecoder.identityHash("\u06e6\u06e5\u06e2"), 0xd821 ^ mapName2Key);
      int mapName3Key = TextDecoder.identityHash("\u06e6\u06df\u06e5");
      String mapName3 = Bounds.decodeChars(encodedTable, 0x1ac879 ^ TextDecoder.identityHash("\u06e8\u06df\u06e0"), 0x1ac22d ^ TextDecoder.identityHash("\u06e6\u06e6\u06e7"), 0x1ac4d7 ^ mapName3Key);
      int mapName4Key = TextDecoder.identityHash("\u06df\u06e5\u06e0");
      String mapName4 = FieldAccess.decodeChars(encodedTable, 0x1ab6bf ^ TextDecoder.identityHash("\u06e3\u06df\u06e1"), 0x1aabbe ^ TextDecoder.identityHash("\u06e0\u06e7\u06e0"), 0x1aab3f ^ mapName4Key);
      int mapName5Key = TextDecoder.identityHash("\u06e4\u06e2\u06e8");
      String mapName5 = FieldAccess.decodeChars(encodedTable, 0x1ab647 ^ TextDecoder.identityHash("\u06e3\u06e3\u06e6"), 0x1ac92a ^ TextDecoder.identityHash("\u06e8\u06e2\u06e1"), 0x1ab612 ^ mapName5Key);
      int mapName6Key = TextDecoder.identityHash("\u06e6\u06e8\u06e8");
      String mapName6 = Bounds.decodeChars(encodedTable, 0x1aa7ab ^ TextDecoder.identityHash("\u06df\u06e2\u06e8"), 0x1ac5e5 ^ TextDecoder.identityHash("\u06e7\u06e6\u06e2"), 0x1ac781 ^ mapName6Key);
      int mapName7Key = TextDecoder.identityHash("\u06e4\u06e8\u06e2");
      String mapName7 = FieldAccess.decodeChars(encodedTable, 0x1abaf5 ^ TextDecoder.identityHash("\u06e4\u06e2\u06df"), 0x1ab6b5 ^ TextDecoder.identityHash("\u06e3\u06e4\u06e4"), 0x1ab3d8 ^ mapName7Key);
      // mapName8Key hashes the same string as fourthEncodedKey. It is recomputed here rather than
      // reusing that earlier local.
      int mapName8Key = TextDecoder.identityHash("\u06e4\u06e4\u06e2");
      String mapName8 = Checks.xorToString(encodedTable, 0x1ab283 ^ TextDecoder.identityHash("\u06e2\u06e0\u06e7"), 0x1ac17c ^ TextDecoder.identityHash("\u06e6\u06e0\u06e6"), 0x1ab257 ^ mapName8Key);
      int mapName9Key = TextDecoder.identityHash("\u06e0\u06e2");
      // The key for mapName9 is built from a two-character string, which is why its literal 0xd076
      // is in the lower range.
      String mapName9 = Assets.decodeChars(encodedTable, 0x1ac119 ^ TextDecoder.identityHash("\u06e6\u06e4\u06e1"), 0x1abde5 ^ TextDecoder.identityHash("\u06e5\u06e2\u06e5"), 0xd076 ^ mapName9Key);
      int mapName10Key = TextDecoder.identityHash("\u06e2\u06e8\u06e0");
      // The second argument hashes the same string as secondEncodedKey, though here it is XORed
      // with a different literal.
      String mapName10 = TextDecoder.decodeChars(encodedTable, 0x1abb63 ^ TextDecoder.identityHash("\u06e4\u06e4\u06e4"), 0x1ab9ee ^ TextDecoder.identityHash("\u06e4\u06e0\u06e1"), 0x1ab52e ^ mapName10Key);
      int mapName11Key = TextDecoder.identityHash("\u06e6\u06e6\u06e5");
      String mapName11 = ShortArrayCipherA.decodeChars(encodedTable, 0x1ac9f8 ^ TextDecoder.identityHash("\u06e8\u06e0\u06e2"), 0x1aa810 ^ TextDecoder.identityHash("\u06df\u06e8\u06e7"), 0x1ac022 ^ mapName11Key);
      int mapName12Key = TextDecoder.identityHash("\u06df\u06e1\u06e6");
      String mapName12 = Checks.xorToString(encodedTable, 0x1ab726 ^ TextDecoder.identityHash("\u06e3\u06df\u06e2"), 0x1aaeaa ^ TextDecoder.identityHash("\u06e1\u06e0\u06e0"), 0x1aa1b5 ^ mapName12Key);
      int mapName13Key = TextDecoder.identityHash("\u06df\u06e6\u06df");
      String mapName13 = Checks.xorToString(encodedTable, 0x1ac0ee ^ TextDecoder.identityHash("\u06e6\u06e3\u06e2"), 0x1ab2b5 ^ TextDecoder.identityHash("\u06e2\u06e2\u06e7"), 0x1aab80 ^ mapName13Key);
      int mapName14Key = TextDecoder.identityHash("\u06e7\u06e1\u06e6");
      String mapName14 = FieldAccess.decodeChars(encodedTable, 0xdd35 ^ TextDecoder.identityHash("\u06e0\u06e8"), 0x1ab24a ^ TextDecoder.identityHash("\u06e2\u06df\u06e4"), 0x1ac94c ^ mapName14Key);
      int mapName15Key = TextDecoder.identityHash("\u06e0\u06e2\u06e3");
      // ShortArrayCipherA decodes mapName15. mapName15Key hashes the same string that mapName19Key
      // hashes a few lines below.
      String mapName15 = ShortArrayCipherA.decodeChars(encodedTable, 0x1abccf ^ TextDecoder.identityHash("\u06e5\u06df\u06df"), 0x1abe45 ^ TextDecoder.identityHash("\u06e5\u06e5\u06e1"), 0x1aa999 ^ mapName15Key);
      int mapName16Key = TextDecoder.identityHash("\u06e3\u06e0\u06e3");
      String mapName16 = Assets.decodeChars(encodedTable, 0x1abbce ^ TextDecoder.identityHash("\u06e4\u06e5\u06e1"), 0x1aaaed ^ TextDecoder.identityHash("\u06e0\u06e0\u06e4"), 0x1ab122 ^ mapName16Key);
      int mapName17Key = TextDecoder.identityHash("\u06e4\u06e6\u06e0");
      String mapName17 = Assets.decodeChars(encodedTable, 0xdd48 ^ TextDecoder.identityHash("\u06e1\u06e0"), 0x1aa7f5 ^ TextDecoder.identityHash("\u06df\u06e7\u06e0"), 0x1ab6b8 ^ mapName17Key);
      int mapName18Key = TextDecoder.identityHash("\u06e8\u06e3\u06e5");
      // The first IntCodec call; mapName18, mapName19 and mapName20 are decoded by this helper in
      // a row.
      String mapName18 = IntCodec.decodeChars(encodedTable, 0x1abb27 ^ TextDecoder.identityHash("\u06e4\u06e3\u06e2"), 0x1ac993 ^ TextDecoder.identityHash("\u06e8\u06e5\u06e4"), 0x1aca3b ^ mapName18Key);
      // mapName19Key repeats mapName15Key's hash input, while the literal it is XORed with
      // differs, so the two third arguments are not the same value.
      int mapName19Key = TextDecoder.identityHash("\u06e0\u06e2\u06e3");
      String mapName19 = IntCodec.decodeChars(encodedTable, 0x1ab8be ^ TextDecoder.identityHash("\u06e4\u06df\u06e1"), 0x1ac1c0 ^ TextDecoder.identityHash("\u06e6\u06e3\u06e3"), 0x1aa0eb ^ mapName19Key);
      int mapName20Key = TextDecoder.identityHash("\u06e1\u06e3\u06e7");
      String mapName20 = IntCodec.decodeChars(encodedTable, 0x1abf01 ^ TextDecoder.identityHash("\u06e5\u06e7\u06e1"), 0x1abded ^ TextDecoder.identityHash("\u06e5\u06e2\u06e5"), 0x1aae91 ^ mapName20Key);
      int mapName21Key = TextDecoder.identityHash("\u06e8\u06e0\u06e1");
      String mapName21 = Checks.xorToString(encodedTable, 0x1aaee3 ^ TextDecoder.identityHash("\u06e1\u06e6\u06e5"), 0x1ac98c ^ TextDecoder.identityHash("\u06e8\u06e5\u06e4"), 0x1ac373 ^ mapName21Key);
      int mapName22Key = TextDecoder.identityHash("\u06e8\u06e6\u06e5");
      String mapName22 = Bounds.decodeChars(encodedTable, 0x1ac8e7 ^ TextDecoder.identityHash("\u06e8\u06e4\u06e5"), 0x1aaf09 ^ TextDecoder.identityHash("\u06e1\u06e3\u06e4"), 0x1ac2ee ^ mapName22Key);
      int mapName23Key = TextDecoder.identityHash("\u06e8\u06e0\u06e5");
      String mapName23 = Bounds.decodeChars(encodedTable, 0x1aa679 ^ TextDecoder.identityHash("\u06df\u06e6\u06e7"), 0x1abaab ^ TextDecoder.identityHash("\u06e4\u06e6\u06e6"), 0x1ace4d ^ mapName23Key);
      int mapName24Key = TextDecoder.identityHash("\u06e5\u06e7\u06e0");
      String mapName24 = Strings.decodeChars(encodedTable, 0x1ac8c2 ^ TextDecoder.identityHash("\u06e8\u06e4\u06e6"), 0x1ac9ac ^ TextDecoder.identityHash("\u06e8\u06e6\u06df"), 0x1ab55f ^ mapName24Key);
      int mapName25Key = TextDecoder.identityHash("\u06e3\u06e5\u06e0");
      String mapName25 = Assets.decodeChars(encodedTable, 0x1ac8d1 ^ TextDecoder.identityHash("\u06e8\u06e4\u06e0"), 0x1ab288 ^ TextDecoder.identityHash("\u06e2\u06e1\u06e5"), 0x1aba3f ^ mapName25Key);
      int mapName26Key = TextDecoder.identityHash("\u06e6\u06e0\u06e3");
      String mapName26 = Assets.decodeChars(encodedTable, 0xdd9e ^ TextDecoder.identityHash("\u06e3\u06e0"), 0x1ac974 ^ TextDecoder.identityHash("\u06e8\u06e4\u06e3"), 0x1ac0b0 ^ mapName26Key);
      int mapName27Key = TextDecoder.identityHash("\u06e0\u06e0\u06e6");
      // The first argument pairs 0xdd2f with a two-character input; this call uses
      // ShortArrayCipherA like mapName15 and mapName29.
      String mapName27 = ShortArrayCipherA.decodeChars(encodedTable, 0xdd2f ^ TextDecoder.identityHash("\u06e8\u06e1"), 0x1abe0d ^ TextDecoder.identityHash("\u06e5\u06e3\u06e4"), 0x1aa9bf ^ mapName27Key);
      int mapName28Key = TextDecoder.identityHash("\u06e7\u06e3\u06e6");
      String mapName28 = Bounds.decodeChars(encodedTable, 0x1aaf1c ^ TextDecoder.identityHash("\u06e1\u06e3\u06df"), 0x1ab6f2 ^ TextDecoder.identityHash("\u06e3\u06e7\u06e1"), 0x1ac9f7 ^ mapName28Key);
      int mapName29Key = TextDecoder.identityHash("\u06e0\u06e7\u06e1");
      String mapName29 = ShortArrayCipherA.decodeChars(encodedTable, 0x1aaed4 ^ TextDecoder.identityHash("\u06e1\u06e4\u06e7"), 0x1ac1f9 ^ TextDecoder.identityHash("\u06e6\u06e4\u06e5"), 0x1aa0ab ^ mapName29Key);
      int mapName30Key = TextDecoder.identityHash("\u06e1\u06e4\u06e6");
      String mapName30 = FieldAccess.decodeChars(encodedTable, 0x1ab08a ^ TextDecoder.identityHash("\u06e2\u06e1\u06e3"), 0x1abeba ^ TextDecoder.identityHash("\u06e5\u06e8\u06e7"), 0x1aae7d ^ mapName30Key);
      int mapName31Key = TextDecoder.identityHash("\u06df\u06e5\u06e6");
      String mapName31 = Strings.decodeChars(encodedTable, 0x1acba6 ^ TextDecoder.identityHash("\u06e8\u06e5\u06e7"), 0x1ab634 ^ TextDecoder.identityHash("\u06e3\u06e0\u06e7"), 0x1aac0e ^ mapName31Key);
      int mapName32Key = TextDecoder.identityHash("\u06e7\u06e4\u06e6");
      String mapName32 = TextDecoder.decodeChars(encodedTable, 0x1ac307 ^ TextDecoder.identityHash("\u06e6\u06df\u06e6"), 0x1abe49 ^ TextDecoder.identityHash("\u06e5\u06e5\u06e3"), 0x1acc97 ^ mapName32Key);
      int mapName33Key = TextDecoder.identityHash("\u06e2\u06e4\u06e6");
      String mapName33 = FieldAccess.decodeChars(encodedTable, 0x1abb93 ^ TextDecoder.identityHash("\u06e4\u06df\u06e2"), 0x1ab601 ^ TextDecoder.identityHash("\u06e3\u06df\u06e4"), 0x1ab420 ^ mapName33Key);
      int mapName34Key = TextDecoder.identityHash("\u06e1\u06e1\u06e4");
      String mapName34 = ShortArrayCipherA.decodeChars(encodedTable, 0x1ac7b4 ^ TextDecoder.identityHash("\u06e7\u06e6\u06e8"), 0x1ac18e ^ TextDecoder.identityHash("\u06e6\u06e1\u06df"), 0x1aabe9 ^ mapName34Key);
      int mapName35Key = TextDecoder.identityHash("\u06df\u06e4\u06e1");
      String mapName35 = Strings.decodeChars(encodedTable, 0x1ab801 ^ TextDecoder.identityHash("\u06e4\u06e4\u06e6"), 0x1ab350 ^ TextDecoder.identityHash("\u06e2\u06e8\u06e0"), 0x1aad54 ^ mapName35Key);
      int mapName36Key = TextDecoder.identityHash("\u06e3\u06e4\u06e7");
      String mapName36 = Assets.decodeChars(encodedTable, 0x1ab132 ^ TextDecoder.identityHash("\u06e2\u06e7\u06e8"), 0x1ac548 ^ TextDecoder.identityHash("\u06e7\u06e1\u06e7"), 0x1ab326 ^ mapName36Key);
      int mapName37Key = TextDecoder.identityHash("\u06e2\u06e0\u06e5");
      String mapName37 = IntCodec.decodeChars(encodedTable, 0x1ab01e ^ TextDecoder.identityHash("\u06e2\u06e0\u06e6"), 0x1ac522 ^ TextDecoder.identityHash("\u06e7\u06e0\u06e8"), 0x1ab040 ^ mapName37Key);
      // mapName38Key hashes a single character, and its partner literal 0x4f3 is far smaller than
      // any other. The only other single-character hash input is in mapName50's first argument.
      int mapName38Key = TextDecoder.identityHash("\u06e4");
      String mapName38 = Strings.decodeChars(encodedTable, 0x1ac7e9 ^ TextDecoder.identityHash("\u06e7\u06e2\u06e5"), 0x1ab9da ^ TextDecoder.identityHash("\u06e4\u06df\u06e5"), 0x4f3 ^ mapName38Key);
      int mapName39Key = TextDecoder.identityHash("\u06e7\u06e5");
      String mapName39 = Checks.xorToString(encodedTable, 0x1ac79c ^ TextDecoder.identityHash("\u06e7\u06df\u06e7"), 0x1ab9cc ^ TextDecoder.identityHash("\u06e4\u06df\u06e5"), 0xd937 ^ mapName39Key);
      int mapName40Key = TextDecoder.identityHash("\u06e8\u06e1\u06e6");
      String mapName40 = IntCodec.decodeChars(encodedTable, 0x1aa539 ^ TextDecoder.identityHash("\u06df\u06e4\u06e5"), 0x1ab26c ^ TextDecoder.identityHash("\u06e2\u06e0\u06e0"), 0x1ac39c ^ mapName40Key);
      // mapName41Key hashes the same string as mapName45Key further down.
      int mapName41Key = TextDecoder.identityHash("\u06e5\u06e0\u06e3");
      String mapName41 = IntCodec.decodeChars(encodedTable, 0x1ac0c7 ^ TextDecoder.identityHash("\u06e6\u06e8\u06e2"), 0x1aaf19 ^ TextDecoder.identityHash("\u06e1\u06e3\u06e2"), 0x1aba01 ^ mapName41Key);
      int mapName42Key = TextDecoder.identityHash("\u06e5\u06e7\u06e3");
      String mapName42 = Checks.xorToString(encodedTable, 0x1abca0 ^ TextDecoder.identityHash("\u06e5\u06e6\u06e1"), 0xdbed ^ TextDecoder.identityHash("\u06df\u06e0"), 0x1aba48 ^ mapName42Key);
      int mapName43Key = TextDecoder.identityHash("\u06df\u06e1\u06e2");
      String mapName43 = Bounds.decodeChars(encodedTable, 0x1ab4e8 ^ TextDecoder.identityHash("\u06e3\u06e0\u06e1"), 0x1abe18 ^ TextDecoder.identityHash("\u06e5\u06e3\u06df"), 0x1aad6e ^ mapName43Key);
      int mapName44Key = TextDecoder.identityHash("\u06e8\u06e7\u06e1");
      String mapName44 = Assets.decodeChars(encodedTable, 0x1acbec ^ TextDecoder.identityHash("\u06e8\u06e1\u06e2"), 0xdc03 ^ TextDecoder.identityHash("\u06e0\u06e5"), 0x1acfde ^ mapName44Key);
      int mapName45Key = TextDecoder.identityHash("\u06e5\u06e0\u06e3");
      String mapName45 = Assets.decodeChars(encodedTable, 0x1aa5ad ^ TextDecoder.identityHash("\u06df\u06e1\u06e8"), 0x1abe8b ^ TextDecoder.identityHash("\u06e5\u06e8\u06df"), 0x1ab5ea ^ mapName45Key);
      int mapName46Key = TextDecoder.identityHash("\u06e1\u06e6\u06e3");
      String mapName46 = ShortArrayCipherA.decodeChars(encodedTable, 0x1aac01 ^ TextDecoder.identityHash("\u06e1\u06e3\u06e5"), 0x1ac61a ^ TextDecoder.identityHash("\u06e7\u06e8\u06e0"), 0x1aa33d ^ mapName46Key);
      int mapName47Key = TextDecoder.identityHash("\u06e6\u06e2\u06e0");
      String mapName47 = Assets.decodeChars(encodedTable, 0x1aada5 ^ TextDecoder.identityHash("\u06e1\u06e0\u06e1"), 0x1aaeb4 ^ TextDecoder.identityHash("\u06e1\u06e1\u06df"), 0x1ac652 ^ mapName47Key);
      int mapName48Key = TextDecoder.identityHash("\u06e2\u06e4\u06e4");
      String mapName48 = Assets.decodeChars(encodedTable, 0x1ab572 ^ TextDecoder.identityHash("\u06e3\u06e2\u06df"), 0x1abac9 ^ TextDecoder.identityHash("\u06e4\u06e8\u06e0"), 0x1ab4ad ^ mapName48Key);
      // mapName49Key and mapName53Key hash the same string. Each is recomputed on its own line
      // rather than shared.
      int mapName49Key = TextDecoder.identityHash("\u06e7\u06e1\u06e0");
      String mapName49 = IntCodec.decodeChars(encodedTable, 0x1ac124 ^ TextDecoder.identityHash("\u06e6\u06e5\u06e2"), 0xdcf0 ^ TextDecoder.identityHash("\u06e8\u06e3"), 0x1ac1e1 ^ mapName49Key);
      int mapName50Key = TextDecoder.identityHash("\u06e6\u06df\u06e7");
      // The first argument pairs 0x5d4 with a single-character hash input, the second such pairing
      // after mapName38's key.
      String mapName50 = Assets.decodeChars(encodedTable, 0x5d4 ^ TextDecoder.identityHash("\u06e6"), 0x1aba86 ^ TextDecoder.identityHash("\u06e4\u06e5\u06e4"), 0x1acb92 ^ mapName50Key);
      int mapName51Key = TextDecoder.identityHash("\u06df\u06e3\u06e3");
      String mapName51 = FieldAccess.decodeChars(encodedTable, 0x1aac17 ^ TextDecoder.identityHash("\u06e1\u06e4\u06e3"), 0x1ab330 ^ TextDecoder.identityHash("\u06e2\u06e7\u06e2"), 0x1aabd8 ^ mapName51Key);
      int mapName52Key = TextDecoder.identityHash("\u06e2\u06e0\u06e1");
      String mapName52 = IntCodec.decodeChars(encodedTable, 0xdff8 ^ TextDecoder.identityHash("\u06e6\u06e2"), 0x1aaf4c ^ TextDecoder.identityHash("\u06e1\u06e5\u06e6"), 0x1abbc4 ^ mapName52Key);
      int mapName53Key = TextDecoder.identityHash("\u06e7\u06e1\u06e0");
      String mapName53 = IntCodec.decodeChars(encodedTable, 0x1aa810 ^ TextDecoder.identityHash("\u06e0\u06e3\u06e5"), 0x1ac149 ^ TextDecoder.identityHash("\u06e6\u06df\u06e5"), 0x1acdfa ^ mapName53Key);
      int mapName54Key = TextDecoder.identityHash("\u06df\u06e4\u06e0");
      String mapName54 = TextDecoder.decodeChars(encodedTable, 0x1abd14 ^ TextDecoder.identityHash("\u06e5\u06e5\u06e3"), 0xdcc9 ^ TextDecoder.identityHash("\u06e6\u06e8"), 0x1aada0 ^ mapName54Key);
      int mapName55Key = TextDecoder.identityHash("\u06e8\u06e1\u06e3");
      // The last decoded name; it becomes index 55, directly before the first literal name at
      // index 56.
      String mapName55 = Checks.xorToString(encodedTable, 0x1aca80 ^ TextDecoder.identityHash("\u06e8\u06e8\u06e2"), 0xdcb9 ^ TextDecoder.identityHash("\u06e6\u06e2"), 0x1ac2ac ^ mapName55Key);
      // Holds 92 entries. The 56 decoded names take indices 0 to 55, and the literals follow from
      // 56, so each literal sits at 55 plus its place in the literal run. That is why "Map 88"
      // lands at index 88 and "Map 91" at 91, the last index. "DUEL" sits at 80, the empty string
      // at 81 and "Arena" at 87. "Prepare" appears at both 57 and 59, and "Teluk Caribe " at 73
      // keeps its trailing space. Inserting or removing any entry shifts every later index.
      ClientText.mapNames = new String[] {
         mapName0,
         mapName1,
         mapName2,
         mapName3,
         mapName4,
         mapName5,
         mapName6,
         mapName7,
         mapName8,
         mapName9,
         mapName10,
         mapName11,
         mapName12,
         mapName13,
         mapName14,
         mapName15,
         mapName16,
         mapName17,
         mapName18,
         mapName19,
         mapName20,
         mapName21,
         mapName22,
         mapName23,
         mapName24,
         mapName25,
         mapName26,
         mapName27,
         mapName28,
         mapName29,
         mapName30,
         mapName31,
         mapName32,
         mapName33,
         mapName34,
         mapName35,
         mapName36,
         mapName37,
         mapName38,
         mapName39,
         mapName40,
         mapName41,
         mapName42,
         mapName43,
         mapName44,
         mapName45,
         mapName46,
         mapName47,
         mapName48,
         mapName49,
         mapName50,
         mapName51,
         mapName52,
         mapName53,
         mapName54,
         mapName55,
         "Desa Angin",
         "Prepare",
         "Desa Halilintar",
         "Prepare",
         "Desa Api",
         "Medan Perang",
         "Neraka Lantai 1",
         "Hutan Medusa",
         "Hutan Angker",
         "Hutan Monster",
         "Air Terjun",
         "Kota Pelabuhan",
         "Area pantai selatan",
         "Area pantai utara",
         "Area pantai barat",
         "Hutan tikus",
         "Hutan bunga merah",
         "Teluk Caribe ",
         "Labirin",
         "Labirin Lantai 1",
         "Labirin Lantai 2",
         "Labirin Lantai 3",
         "Labirin Lantai 4",
         "Labirin Lantai Terakhir",
         "DUEL",
         "",
         "Buka Lapak",
         "Gerbang Timur",
         "Gerbang Barat",
         "Gerbang Selatan",
         "Gerbang Utara",
         "Arena",
         "Map 88",
         "Map 89",
         "Map 90",
         "Map 91"
      };
      // From here on the texts are plain literals assigned straight to ClientText fields. When
      // a field is assigned more than once, the last assignment in this constructor is the value
      // that stays.
      ClientText.tooManyTopUpsText = "Players can only top up once per day.  Please try again tomorrow.";
      // Each field below is its own assignment. Texts that share a wording, such as leavingLabel,
      // exitLabel and logoutLabel all set to Keluar, or backLabel and returnLabel set to Kembali,
      // are still separate fields, so changing one leaves the others as they are.
      ClientText.hideLabel = "Hide";
      ClientText.hideFullText = "Hide Full";
      ClientText.showOtherPlayersText = "Tampilkan pemain lain";
      // The show and hide wording for other players comes as a question and a label for each
      // direction. The four strings are independent, and nothing here ties a label to its
      // question.
      ClientText.showOtherPlayersQuestion = "Apakah Anda ingin menunjukkan pemain lain";
      ClientText.hideOtherPlayersQuestion = "Apakah Anda ingin menyembunyikan pemain lain";
      ClientText.hideOtherPlayers = "Sembunyikan pemain lain";
      ClientText.equipment1 = "Equipment 1";
      ClientText.equipment2 = "Equipment 2";
      ClientText.cannotMoveWhileSelling = "Hi mblo,kamu tidak dapat pindah ketika sedang berjualan.  Apakah kamu ingin lanjut berjualan?";
      ClientText.enterShopName = "Masukan Nama Toko";
      // completeText and completedText, set further down, hold the same word but are separate
      // fields.
      ClientText.completeText = "Selesai";
      ClientText.errorReenter = "Error bro.  Harap masukan kembali.";
      // Ends with a colon and a space, so an item name placed straight after it is separated: this
      // prompt followed by Potion reads "Kamu ingin menjual: Potion".
      ClientText.sellPromptText = "Kamu ingin menjual: ";
      ClientText.enterPrice = "Masukan Harga";
      ClientText.sellLabel = "Jual";
      ClientText.shopLabel = "Toko";
      ClientText.stopVendingLabel = "Berhenti Berjualan";
      // The trailing space lets a time value follow directly; joinBattlefieldAfter ends the same
      // way.
      ClientText.challengeBeginsAfter = "Tantangan dimulai setelah: ";
      ClientText.chiselIntro = "Mari kita pahat misteri dan item Anda, setelah itu saya akan pahat untuk Anda lubang";
      ClientText.makeSocketLabel = "membuat lubang";
      ClientText.buyMore = "membeli";
      ClientText.putGemOn = "Menempatkan permata, dan aku akan graft permata untuk Anda";
      ClientText.mixGem = "Mix Gem";
      ClientText.noGemsLeft = "Anda telah menjalankan keluar permata ini, mari kita pergi keluar dan membunuh monster untuk mengumpulkan permata dan membawa mereka kembali ke saya";
      ClientText.cannotAddMore = "tidak dapat menambahkan lagi";
      ClientText.mixGemIntro = "Silakan memasukkan senjata Anda, saya akan mencampur permata untuk Anda";
      ClientText.putIn = "Put in";
      ClientText.addGem = "Add gem";
      ClientText.noMountText = "Anda tidak memiliki gunung dalam persediaan";
      ClientText.connectFailure = "Hubungkan gagal, periksa koneksi internet Anda.";
      // Ends with a space, so "Tips: " followed by a tip string reads with one gap between them.
      ClientText.tipsLabel = "Tips: ";
      // Loading tips are shown with tipsLabel. Their order carries no meaning in this code.
      ClientText.tipsArray = new String[]{
         "Tahan tombol chatting di 2s, itu akan membuka obrolan cepat menu.",
         "Kotak beruntung yang muncul secara acak setiap 1 jam di peta.",
         "Satu serikat dapat memiliki lebih dari satu tambang.",
         "Berburu monster dan tantangan ksatria lain akan mendapatkan ketenaran.",
         "Ketenaran akan menurun jika ksatria aktif untuk beberapa waktu.",
         "Penjara Lengkap bisa mendapatkan telur Pet.",
         "Register arena di Mr Ballard dalam neraka Cave.",
         "Boss akan terlahir kembali setelah 12 jam.",
         "Meningkatkan barang secara acak akan mendapatkan tulang.",
         "Ghost akan muncul setelah Ksatria mencapai level 20.",
         "Titik Kesehatan dapat dikembalikan ketika berdiri diam atau menggunakan makanan.",
         "Bisa bergabung Zone (2h) secara gratis dengan Tyche koin.",
         "Di Zona (2h), drop tarif dan pengalaman akan zona lainnya yang lebih tinggi."
      };
      // Eighteen quick chat entries, indices 0 to 17. The array length is the only bound this code
      // sets, so adding a phrase extends the range by one.
      ClientText.chatPhrases = new String[]{
         "muahahaha!!!",
         "Tunggu gue bro!",
         "Hahaha Cupu!",
         "Anjirr!",
         "Jones Lu!",
         "Party Nyok?",
         "Kumpulkan Semua Orang",
         "Ayoo Mblo Kita Hunt Bersama",
         "Serang Gue Dong!",
         "Ago Sob Kalahin bos!",
         "Siapa Yang membunuh saya!",
         "Kampret Terlalu ramai!",
         "Apakah Anda ingin Saya PK?",
         "Undang Saya untuk Party dong!",
         "Merekrut anggota!",
         "Pergi tidur dulu sob!",
         "berbahaya! menjalankan",
         "Tolong aku!"
      };
      ClientText.globalServerMessage = "Login lagi.";
      ClientText.mountsText = "Kuda";
      ClientText.horseAttackText = "Tidak bisa menyerang kuda";
      ClientText.speedUp = "Mempercepat";
      ClientText.dismountLabel = "Dari kuda";
      ClientText.offHorseWarning = "Kuda akan hilang bila dari kuda, Anda ingin dari kuda ?";
      ClientText.battlefieldInfo = "Informasi Battlefield";
      ClientText.joinBattlefieldAfter = "Bergabunglah medan setelah: ";
      ClientText.yesLabel = "Ya";
      ClientText.noLabel = "Tidak";
      ClientText.newGameLabel = "Game Baru";
      ClientText.continueLabel = "Lanjut";
      ClientText.loginLabel = "Masuk";
      ClientText.switchAccountLabel = "Ganti Account";
      ClientText.lowResolution = "Resolusi rendah";
      ClientText.highResolution = "Resolusi tinggi";
      ClientText.restartResolution = "Game harus direstart untuk merubah resolusi, lanjutkan?";
      ClientText.deleteLabel = "Hapus";
      ClientText.usernameText = "Nama pengguna";
      ClientText.passwordText = "Kata sandi";
      ClientText.menuLabel = "Menu";
      ClientText.selectLabel = "Pilih";
      ClientText.closeLabel = "Tutup";
      ClientText.nextLabel = "Berikut";
      ClientText.createLabel = "Membuat";
      // levelPrefix ends with a space and levelShortLabel does not: appending 12 gives "Level 12"
      // with the first and "Lv12" with the second.
      ClientText.levelPrefix = "Level ";
      ClientText.levelShortLabel = "Lv";
      ClientText.characterNameLabel = "Nama karakter";
      // The minimum of 6 exists here only as words in the message. This constructor checks no name
      // length, so if a name-length rule changes, this text has to be edited to match.
      ClientText.nameTooShort = "Nama harus setidaknya 6 karakter";
      ClientText.backLabel = "Kembali";
      ClientText.keyLabel = "Key";
      ClientText.talkLabel = "Berbicara";
      ClientText.createNewLabel = "Buat Baru";
      ClientText.buyText = "Beli";
      ClientText.attributePointsLabel = "Attribute points:";
      ClientText.skillPointsLabel = "Skill points:";
      ClientText.mainQuestLabel = "Tugas utamTugas utama";
      ClientText.sideQuestLabel = "Tugas sampingan";
      ClientText.mapLabel = "Peta";
      ClientText.acceptLabel = "Terima";
      ClientText.completedText = "Selesai";
      ClientText.cancelLabel = "Batal";
      ClientText.questText = "Quest";
      ClientText.chatLabel = "Chat";
      ClientText.noMessages = "Tidak ada pesan";
      ClientText.closeTabLabel = "Tutup tab";
      ClientText.readLabel = "Baca";
      ClientText.viewLabel = "Lihat";
      ClientText.changeLabel = "Ganti";
      ClientText.equipmentText = "Equipment";
      ClientText.addPointLabel = "Tambah point";
      ClientText.addLabel = "Tambah";
      ClientText.loadingLabel = "Loading...";
      ClientText.quitQuestQuestion = "Apakah kamu mau mundur dari quest ini?";
      ClientText.buyPrompt = "Apakah kamu mau membeli? ";
      ClientText.pleaseWait = "Harap tunggHarap tunggHarap tunggHarap tunggu";
      ClientText.leftRingLabel = "Ring kiri";
      ClientText.rightRingLabel = "Ring kanan";
      ClientText.dropItemPrompt = "Apakah kamu mau menjatuhkan item ini?";
      ClientText.enterQuantity = "Masukkan jumlah yang ingin dibeli:";
      ClientText.noAppropriateItem = "Inventory tidak ada item yang cocok";
      ClientText.addOnePointPrompt = "Apakah kamu ingin menambahkan 1 point?";
      ClientText.enterPointsTo = "Masukkan jumlah point ke";
      ClientText.lessOrEqual = "lebih kecil atau sama dengan";
      ClientText.addSkillPointQuestion = "Apakah kamu ingin menambahkan 1 skill point";
      ClientText.setHotkey = "Set Tombol";
      ClientText.targetTooFar = "Target terlalu jauh";
      ClientText.partyLabel = "Grup";
      ClientText.noPartyNearbyText = "Tidak ada Grup yang dekat";
      ClientText.leavingLabel = "Keluar";
      ClientText.groupDisbanded = "Grup dibubarkan";
      ClientText.addFriendsLabel = "Tambah teman";
      ClientText.joinLabel = "Gabung";
      ClientText.tradeLabel = "Bertukar";
      ClientText.lockText = "Kunci";
      ClientText.priceLabel = "Harga";
      ClientText.removeFriendPrompt = "Apakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar Teman?";
      ClientText.startTalking = "Mulai berbicara dengan";
      ClientText.friendListLabel = "Daftar Teman";
      ClientText.makeFriendsText = "Carilah teman yang lebih banyak !";
      ClientText.joinGroupQuestion = "Apakah kamu mau bergabung dengan Grup ini?";
      ClientText.createGroupQuestion = "Apakah kamu mau membuat Grup?";
      ClientText.itemText = "item";
      ClientText.useItemPrompt = "Apakah kamu mau menggunakan item ini?";
      ClientText.useLabel = "Pakai";
      ClientText.skillNotLearned = "Belum belajar skill ini.";
      ClientText.requireText = "Membutuhkan";
      ClientText.manaCostLabel = "MN:";
      ClientText.timeRemain = "Waktu tersisa:";
      ClientText.timeBuff = "Waktu tambahan:";
      ClientText.effectText = "Efek:";
      ClientText.buffDuration = "Durasi buff:";
      ClientText.hpIncrease = "HP bertambah:";
      ClientText.mpIncrease = "MP bertambah:";
      ClientText.areaOfEffect = "Efek ke Area:";
      ClientText.myself = "Sendiri";
      ClientText.everybody = "Semua orang";
      ClientText.inGroup = "Dalam grup";
      ClientText.enemy = "Semua";
      ClientText.buffLabel = "Buff";
      ClientText.attackText = "Serang";
      ClientText.passiveLabel = "Pasif";
      ClientText.skillsLabel = "Ketrampilan";
      ClientText.returnLabel = "Kembali";
      ClientText.reviveQuestion = "Mau revive langsung?";
      ClientText.sellText2 = "Jual";
      ClientText.sellQuestion = "Apakah kamu mau menjual";
      ClientText.requiredLevelLabel = "Level yang Dibutuhkan:";
      ClientText.friendRequestSuffix = "ingin menjadi temanmu?";
      ClientText.confirmLabel = "Terima";
      ClientText.rejectLabel = "Tolak";
      // infoLabel is assigned again near the end of the constructor, so this value is replaced by
      // "Informasi" before the constructor returns. chatText3 on the next line is also reassigned,
      // though to the same text.
      ClientText.infoLabel = "Info";
      ClientText.chatText3 = "Chat";
      ClientText.inviteToGroup = "Undang ke Grup";
      ClientText.dropItemLabel = "Jatuhkan Item";
      ClientText.goldText = "emas";
      ClientText.gemText = "gem";
      ClientText.quitPrompt = "Apakah kamu mau keluar?";
      ClientText.exitLabel = "Keluar";
      ClientText.connectingText = "Menyambung Ke Server. Harap Tunggu.";
      ClientText.helpLabel = "Bantuan";
      ClientText.resetPasswordPrompt = "Apakah kamu mau mereset kata sandi di website?";
      ClientText.infoSentText = "Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa menit.";
      ClientText.forgotPasswordLabel = "Lupa Password";
      ClientText.timeoutText = "waktu server habis. Harap coba kambali";
      ClientText.registerPrompt = "Masukkan account dan password untuk registrasi";
      ClientText.levelTooLowMessage = "Level tidak cukup";
      ClientText.youReceive = "kamu bangkit:";
      ClientText.extraPoint = "Point tambahan:";
      ClientText.reviveLabel = "Revive";
      ClientText.createNewGroup = "Buat Grup baru";
      // Ends with a space, so a box number appended directly, such as 3, reads "Box No. 3".
      ClientText.emptyText = "Box No. ";
      ClientText.inviteFriendGroupQuestion = "Apakah kamu mau mengundang temanmu ke Grup. OK?";
      ClientText.kickedFromGroup = "Kamu dikeluarkan dari Grup.";
      ClientText.groupDisbandedText = "Grup kamu telah dibubarkan.";
      ClientText.leftGroup = "Kamu telah meninggalkan Grup.";
      ClientText.groupCreated = "Grup kamu berhasil dibuat.";
      ClientText.disconnectedText = "Tidak ada koneksi ke server. Harap coba kembali.";
      ClientText.tradeRequestSuffix = "mau bertransaksi dengan kamu. Setuju?";
      ClientText.tradeCanceled = "Transaksi dibatalkan.";
      ClientText.transferLabel = "Transfer";
      // The ten-million cap appears only as words in this prompt; nothing in this constructor
      // enforces an amount.
      ClientText.tradeMoneyPrompt = "Masukkan jumlah uang yang mau ditransaksikan (kurang atau sama dengan 10 juta):";
      ClientText.confirmText = "Konfirmasi";
      ClientText.transactionComplete = "Transaksi berhasil.";
      ClientText.notEnoughMoney = "Tidak cukup uang untuk menyelesaikan.";
      ClientText.confirmTradeQuestion = "Apakah kamu periksa dan mau bertransaksi?";
      ClientText.changeFlagLabel = "Ganti Bendera";
      ClientText.pkLabel = "PK";
      ClientText.onLabel = "Nyalakan";
      ClientText.offLabel = "Matikan";
      ClientText.avoidAttack = "hindari serangan";
      ClientText.priceColon = "Harga:";
      ClientText.inboxText = "Inbox";
      ClientText.maxPointsText = "Point maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalah";
      ClientText.changeArea = "Ganti Zona";
      // areaPrefix has no trailing space, unlike levelPrefix, so appending 3 directly would give
      // "Zona3". zoneTabLabel further down uses the same word as a separate field.
      ClientText.areaPrefix = "Zona";
      // Padded with a space on each side, unlike backLabel and returnLabel, which hold the same
      // word without padding.
      ClientText.backText2 = " Kembali ";
      ClientText.messageText = "Pesan";
      ClientText.friendText = "Teman";
      ClientText.logoutLabel = "Keluar";
      ClientText.autoPotionLabel = "Auto Penggunaan HP/MP";
      ClientText.autoFunctions = "Auto Fungsi";
      ClientText.autoAttackLabel = "Auto Serangan";
      ClientText.whiteWolfText = "Ke desa White Wolf seperti yang diminta ibu kamu";
      ClientText.retryLabel = "Coba lagi";
      ClientText.hasEffectOn = "Memiliki efek pada";
      ClientText.accomplishmentLevel = "Level pencapaian";
      ClientText.cannotTradeItem = "Tidak bisa bertransaksi dengan item ini !";
      ClientText.waitForTrade = "Harap tunggu transHarap tunggu transHarap tunggu transHarap tunggu transaksi";
      ClientText.tradeConfirmation = "Konfirmasi transaksi";
      ClientText.moveToLabel = "Bergerak ke";
      ClientText.keypadText = "keypad";
      ClientText.touchText = "sentuh";
      ClientText.ringLabel = "Ring";
      ClientText.menuUpperLabel = "MENU";
      ClientText.functionLabel = "Fungsi";
      ClientText.zoneTabLabel = "Zona";
      ClientText.criticalLabel = "kritikal:";
      ClientText.allDamageLabel = "Semua damage:";
      ClientText.physicalDamageLabel = "Fisik damage:";
      ClientText.fireDamageLabel = "Api damage:";
      ClientText.poisonDamageLabel = "Racun damage:";
      // lightningDamageLabel and evadeColon end with a colon and a space, whereas the neighbouring
      // damage labels end at the colon. Text appended directly after these two therefore gets one
      // extra space.
      ClientText.lightningDamageLabel = "Listrik damage: ";
      ClientText.evadeColon = "Anti damage: ";
      ClientText.defenseLabel = "Bertahan:";
      // The prompt spells out a menu path ending in "Matikan Tutorial", the exact text of
      // disableTutorialLabel on the next line. Renaming that label without editing this prompt
      // leaves the prompt naming a label that no longer appears.
      ClientText.tutorialPrompt = "Apakah kamu mau menjalankan Tutorial untuk Pemula? Kamu bisa mematikan tips dengan meng-klik Menu>Function>Matikan Tutorial";
      ClientText.disableTutorialLabel = "Matikan Tutorial";
      ClientText.reconnecting = "Mengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggu.";
      ClientText.backHome = "Kembali ke awal";
      ClientText.nextPageLabel = "Halaman berikut";
      ClientText.emptyListText = "Tidak ada di daftar";
      ClientText.notEnoughStamina = "Tidak cukup StamiTidak cukup StamiTidak cukup StamiTidak cukup Stamina!";
      ClientText.inventoryText = "Inventory ";
      ClientText.equipLabel = "Equipment";
      ClientText.characterLabel = "Karakter";
      ClientText.skillTree = "Tabel Skill";
      ClientText.questsLabel = "Misi";
      ClientText.settingsLabel = "Setting";
      ClientText.functionsText = "Fungsi";
      // One string split into lines with \n. Lines beginning with - head a section, lines
      // beginning with + are entries under it, and leading spaces indent some entries. Three
      // consecutive newlines leave two blank lines before the closing credits block.
      ClientText.helpText = "-Control Key\n + Gunakan Arrow Key atrau Num 2,4,6, 8 untuk bergerak.\n +Num 5 (atau Select Key) 1, 3, 7, 9 untuk menggunakan hot key seperti Skill Attack dan Potion\n +Gunakan tanda * untuk membuka tab Chat, gunakan num 0 untuk mengganti tab skill Hot key.\n-NPC\n +Kamu bisa membeli Potion (HP, MP ...) di Toko Lisa & Emma.\n  +Beli armor di Toko Doubar & Alisama.\n  +Beli senjata di Hammer & Black Eye.\n  +Teleport Stone: Bepergian antar map dalam game.\n  +Simpan item kamu di Aman & Amin.\n  +Zulu: kamu bisa mengganti gaya rambut di Toko Rambut dan menerima quest harian.\n  + Wizard: upgrade equipment kamu dan menyediakan material.\n  +Zoro & Benjamin: membuat Guild, menyediakan item Guild.\n  +Commander: menerima side quest.\n  +God of Wings: membuat dan mengupgrade wing.\n\n\n           Kasatria Online\n  Development: Example Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Terima kasih telah bermain!";
      ClientText.criticalText = "Kritis";
      ClientText.penetrationLabel = "Penetrasi";
      ClientText.hpLabel = "HP:";
      ClientText.evadeAll = "Anti semua damage:";
      ClientText.pierceAttackColon = "Penetrasi:";
      ClientText.iceDamageLabel = "Es damage:";
      ClientText.reflectDamage = "Melawan damage:";
      ClientText.killLabel = "Bunuh";
      ClientText.pickUpLabel = "Ambil";
      ClientText.autoPickUpLabel = "Auto Ambil";
      ClientText.fullInventory = "Inventory Penuh";
      ClientText.ghostClickPrompt = "Klik pada angka yang benar untuk membunuh hantu!";
      ClientText.lowGraphics = "Grafik Rendah";
      ClientText.purchaseText = "Beli";
      ClientText.alreadyEquipped = "Item sudah di-equip";
      ClientText.boughtLabel = "Dibeli";
      ClientText.friendAcceptedSuffix = "telah menerima request teman";
      ClientText.rankLabel = "Peringkat";
      // Ends with "Lv" and no space, so a required level of 10 placed right after it reads
      // "Upgrade dibutuhkan: Lv10".
      ClientText.upgradeRequiredPrefix = "Upgrade dibutuhkan: Lv";
      ClientText.serverNotification = "Notifikasi dari server";
      ClientText.hotkeyCannotPlace = "Item tidak bisa ditaruh di hotkey ini";
      ClientText.questItemLabel = "Item quest";
      ClientText.toInventory = "Ke Inventory";
      ClientText.toStorage = "Ke Storage";
      // useAmountPrompt and enterNumberPrompt2 carry identical text but are distinct fields;
      // orLabel and orText2 below are another such pair.
      ClientText.useAmountPrompt = "Masukkan angka:";
      ClientText.enterNumberPrompt2 = "Masukkan angka:";
      ClientText.sellAll = "Jual item:";
      ClientText.sellAllBlue = "Jual semua item biru:";
      ClientText.sellAllNonMagic = "Jual semua item non-magic:";
      ClientText.noBlueFound = "Tidak ada item biru:";
      ClientText.noNonMagicFound = "Tidak ada item non-magic.";
      ClientText.nonMagicItemSuffix = "item non-magic.";
      // blueItemSuffix ends with a slash while nonMagicItemSuffix ends with a period; each
      // punctuation mark is part of the stored value.
      ClientText.blueItemSuffix = "item biru/";
      ClientText.costLabel = "Biaya:";
      ClientText.materialsLabel = "Material:";
      ClientText.luckyChance = "Lucky chance:";
      ClientText.orLabel = "atau";
      ClientText.upgradeLabel = "Meningkatkan";
      ClientText.upgradeWithPrompt = "Apakah kamu mau mengupgrade item dengan";
      ClientText.orText2 = "atau";
      ClientText.chooseUpgradeItem = "Pilih item yang mau kamu upgrade, aku akan membantumu";
      ClientText.upgradeThisWith = "Apakah kamu mau menguprade item ini dengan";
      ClientText.storageChests = "Peti Penyimpanan";
      ClientText.talkToLabel = "Bicara pada";
      ClientText.emptyList = "Daftar kosong";
      ClientText.notificationsText = "Notifikasi";
      ClientText.friendRequestText = "Request teman";
      ClientText.inviteJoinGroupText = "Undang untuk bergabunt dengan Grup mereka";
      ClientText.tradeRequestLabel = "Permintaan Transaksi";
      ClientText.pvpLabel = "PvP";
      ClientText.pvpChallenge = "Menantangmu di PvP";
      ClientText.autoBuffLabel = "Auto Buff";
      ClientText.notifyText = "Notifikasi";
      ClientText.guildIconQuestion = "Terima sebagai Icon Guild?";
      ClientText.guildIconText = "Ikon Guild";
      ClientText.guildIconDesc = "Ikon unik untuk Guild";
      ClientText.showInfoLabel = "Perlihatkan Info";
      ClientText.inviteToGuild = "Undang ke Guild";
      ClientText.inviteGuildSuffix = "undang untuk bergabung dengan Guild mereka";
      ClientText.guildRequestText = "Meminta Guild";
      ClientText.guildLabel = "Guild";
      ClientText.iconLabel = "Ikon:";
      ClientText.memberListLabel = "Daftar Anggota";
      ClientText.contributeText = "Kontribusi";
      ClientText.contributeGoldPrompt = "Masukkan jumlah Gold yang mau kamu kontribusikan ke Guild:";
      ClientText.contributeGemsPrompt = "Masukkan jumlah Gem yang mau kamu kontribusikan ke Guild:";
      ClientText.changeSloganLabel = "Ganti Slogan";
      ClientText.changeRulesLabel = "Ganti Peraturan";
      // promoteDemoteLabel is assigned again near the end of the constructor, so this text is
      // replaced by "Naik/Turunkan Pangkat".
      ClientText.promoteDemoteLabel = "Promosi/Downgrade";
      ClientText.changeInfoPrompt = "Masukkan info yang ingin kamu ganti:";
      ClientText.sloganLabel = "Slogan";
      ClientText.rulesLabel = "Peraturan";
      ClientText.membersText = "Anggota";
      ClientText.rankColon = "Peringkat:";
      // removeFromGuild is overwritten later with "Pecat Dari Guild", so this wording never
      // survives the constructor.
      ClientText.removeFromGuild = "Keluarkan dari Guild";
      ClientText.leaveGuild = "Tinggalkan Guild";
      ClientText.guildLeader = "Pemimpin Guild";
      ClientText.guildTextB = "Guild";
      ClientText.guildChat = "Chat Guild";
      ClientText.changesNotification = "Ganti Notifikasi";
      ClientText.notInGuild = "Kamu tidak berada dalam Guild";
      ClientText.gemsColon = "Gem:";
      // contributesGuild is overwritten later with the shorter "Kontribusi".
      ClientText.contributesGuild = "Kontribusi ke Guild";
      ClientText.goldFund = "Gold yang disumbangkan";
      ClientText.gemsFund = "Gem yang disumbangkan";
      ClientText.pkModeQuestion = "Apakah kamu mau menyalakan PK mode";
      ClientText.updateList = "UpdatDaftar";
      ClientText.miniMapLabel = "Map mini";
      ClientText.worldChatLabel = "Chat Dunia";
      // Ends with a spaced dash, so a channel message appended directly is set off from the
      // prefix.
      ClientText.worldChannel = "Channel Dunia - ";
      // The prompt has no closing punctuation and worldChatContent starts in lower case, so the
      // two read as one question when the content text follows the prompt after a space.
      ClientText.worldChatPrompt = "Apakah kamu mau chat di World Channel";
      ClientText.worldChatContent = "dengan isi berikut:";
      ClientText.enterContent = "Masukkan isi:";
      ClientText.groupChat = "Chat Grup";
      ClientText.costText2 = "Biaya";
      ClientText.transferItems = "Transfer Item";
      // Like the prompt pairs above, this question has no closing punctuation and toLabel holds a
      // lower-case connecting word, so the transfer wording is built from separate fragments.
      ClientText.transferLevelQuestion = "Apakah kamu mau mentransfer level upgrade dari";
      ClientText.toLabel = "ke";
      ClientText.resultLabel = "Hasil Transfer:";
      ClientText.transferPrompt = "Harap pilih 2 item yang mau ditransfer. Aku akan memberi spell pada item tersebut.";
      ClientText.cloneText = "clone";
      ClientText.noNewQuest = "Tidak ada Quest baru";
      ClientText.upgradeTimeLabel = "Waktu Upgrade:";
      ClientText.createWingsLabel = "Buat Wings";
      ClientText.createPrompt = "Apakah kamu mau membuat";
      ClientText.enhanceLabel = "Upgrade";
      ClientText.usedAfter = "Bisa digunakan setelah";
      ClientText.reflectLabel = "Reflect";
      ClientText.leaveGuildQuestion = "Apakah kamu mau meninggalkan Guild?";
      ClientText.loadingDataText = "Data sedang didownload.";
      ClientText.finishedLabel = "Download data selesai.";
      ClientText.upgradeQuestion = "Apakah kamu mau mengupgrade";
      ClientText.selectServer = "Pilih Server";
      ClientText.soundSettingsLabel = "Pengaturan Suara";
      ClientText.serverLabel = "Server";
      ClientText.ageLabel = "Umur:";
      ClientText.feedLabel = "Feed";
      ClientText.worldMapBlocking = "World Map Function sedang memblokir";
      ClientText.deleteMessageLabel = "Hapus pesan";
      ClientText.cannotUseText = "Tidak bisa digunakan";
      ClientText.aboutText = "About";
      // The first line ends in "Version:" with nothing after it; \n splits the two lines of this
      // string.
      ClientText.versionText = "Ksatria Online\nVersion:";
      // Four lines joined by \n in a single string, separate from the credits at the end of
      // helpText.
      ClientText.creditsText = "Sample Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: support@game.example";
      ClientText.privacyLabel = "Privasi";
      ClientText.elapsedTime = "Waktu berjalan";
      ClientText.hatchText = "Hatch";
      ClientText.lotteryLabel = "Lotere";
      ClientText.startLabel = "Mulai";
      ClientText.redrawText = "Tarik ulang";
      ClientText.reselectText = "Pilih ulang";
      ClientText.combineHint = "Taruh lima material yang tipenya sama, aku akan membantu kamu";
      ClientText.combineLabel = "Kombinasi";
      // With the five lines after it, this block replaces values assigned earlier. chatText3 and
      // memberListLabel receive the same text they already had, so only promoteDemoteLabel,
      // removeFromGuild, contributesGuild and infoLabel actually change value here.
      ClientText.promoteDemoteLabel = "Naik/Turunkan Pangkat";
      ClientText.removeFromGuild = "Pecat Dari Guild";
      ClientText.contributesGuild = "Kontribusi";
      ClientText.infoLabel = "Informasi";
      ClientText.chatText3 = "Chat";
      ClientText.memberListLabel = "Daftar Anggota";
      // Four numerals at indices 0 to 3, so index 3 yields "IV" and index 4 or higher is outside
      // this array.
      ClientText.romanNumerals = new String[]{"I", "II", "III", "IV"};
      // Seven entries. Indices 0 to 5 are rank titles from leader to new member, while index 6
      // holds a phrase about leaving the Guild rather than a rank, so looking up index 6 yields
      // that phrase.
      ClientText.guildRanks = new String[]{"Pemimpin", "Wakil Pemimpin", "Great Knight", "Noble Knight", "Knights of Honor", "Anggota Baru", "telah meninggalkan Guild"};
      // Two labels, background music at index 0 and sound at index 1.
      ClientText.volumeLabels = new String[]{"Background Music:", "Sound:"};
      // Four row headings for character creation: class, hair, eyes and head. classNames on the
      // next line supplies the four class choices.
      ClientText.classLabels = new String[]{"Kelas", "Rambut", "Mata", "Kepala"};
      ClientText.classNames = new String[]{"Ksatria", "Assassin", "Penyihir", "Penembak"};
      // Two rows of two options each, so valid indices are 0 or 1 in both dimensions.
      ClientText.straightHairs = new String[][]{{"Straw", "Dust"}, {"Panjang", "Pendek"}};
      // Row 0 repeats its two colour words, so indices 0 and 2 both read Hitam and indices 1 and 3
      // both read Biru. Row 1 has two entries.
      ClientText.appearanceOptionNames = new String[][]{{"Hitam", "Biru", "Hitam", "Biru"}, {"Normal", "Elf"}};
      // There are four attribute names, the same count as classNames and classLabels.
      ClientText.statNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};
      // Eight entries. The " + " in some of them sits inside the string literal, not as Java
      // concatenation, so it is part of the stored text.
      ClientText.introTexts = new String[]{
         "Lebih dari 500 tahun lalu",
         "negara besar ini menjadi area pertempuran dari 2 pasukan kerajaan kuno. + Pada saat itu",
         "Semua orang hidup dalam ketakutan ketika monster mengerikan muncul. + Peperangan pun akhirnya selesai",
         "Tapi meninggalkan kesusahan karena orang orang yang masih bertahan berusaha membangun kedamaian",
         "The Fellowship of Knights diciptakan untuk melindungi negara dan rakyat. + Cerita tentang keberanian dan kepahlawanan pun menyebar",
         "dan kemudian menjadi impian dari semua anak-anak muda untuk tumbuh besar dan menjadi ksatria yang hebat.",
         "Kamu menjadi dewasa",
         "dan sekarang waktunya kamu menerima tantangan ini dan membuktikan kamu siap bergabung dengan The Fellowship of Knights"
      };
      // Ten entries. Index 0 is the option to remove the flag and 1 to 9 are colours; Biru appears
      // at both 3 and 8.
      ClientText.flagColorNames = new String[]{"Lepaskan Bendera", "Merah", "Hijau", "Biru", "Ungu", "Kuning", "Orange", "Pink", "Biru", "Hitam"};
      // Index 0 is the HP threshold text and index 1 the MP one; priorityTexts on the next line
      // has two entries holding identical text.
      ClientText.hpPotionTexts = new String[]{"Gunakan potion HP jika HP lebih rendah dari", "Gunakan potion MP jika MP lebih rendah dari"};
      ClientText.priorityTexts = new String[]{"Prioritas: < kecil ke besar >", "Prioritas: < kecil ke besar >"};
      // There are three categories, matching the three rows of lootOptions in the same
      // order.
      ClientText.itemTypes = new String[]{"Item", "MP,HP", "Gold"};
      // Each row holds the options for the matching itemTypes entry. The rows have 6, 4
      // and 2 options.
      ClientText.lootOptions = new String[][]{
         {"Ambil semua", "Ambil dari item biru", "Ambil dari item kuning", "Loot dari item ungu", "Loot dari item Orange", "Tidak mau Ambil "},
         {"Ambil all", "Hanya Ambil HP", "Hanya Ambil MP", "Tidak Ambil"},
         {"Ambil", "Tidak mau Ambil"}
      };
      // A single entry, so index 0 is the only valid position.
      ClientText.slotNames = new String[]{"Klik di sini"};
      // Index 0 is the in-progress state and index 1 the finished state.
      ClientText.processingStates = new String[]{"Sedang diproses", "Selesai"};
      // Five lines. This local and the page locals after it are used only to build
      // keypadTutorialTexts, where each lands at its page number.
      String[] keypadTutorialPage0 = new String[]{"Selamat datang di dunia Ksatria Online.", "Ini adalah instruksi untuk pemula. ", "Tekan 2 untuk ke atas, 8 untuk ke bawah, 4 ke kiri dan 6 ke kanan.", "Bisa juga menggunakan tombol panah.", "Harap bergerak ke posisi warna kuning di layar. "
      };
      // Ten lines, with empty strings at indices 2 and 5. The blanks keep the later lines at fixed
      // positions within the page.
      String[] keypadTutorialPage1 = new String[]{
         " Bagus, berikutnya bisa gunakan 5 untuk memukul monster.",
         " Tanda panah di atas menunjukkan ke mana kamu meng-aim ",
         "",
         "Membunuh satu monster itu sangat gampang. Ketika kamu memukul monster kamu akan menerima experience.",
         " Kamu juga akan menerima item. Sekarang coba pukul beberapa monster.",
         "",
         "Item yang kamu ambil akan masuk ke inventory",
         "Pergi ke inventory untuk melihat apa isinya.",
         "Untuk melakukannya, klik kiri dan pilih inventory - Karakter .",
         "Klik kiri dan pilih Inventory - Character "
      };
      // Thirteen lines, the longest page; the touch version of page 2 also has thirteen.
      String[] keypadTutorialPage2 = new String[]{
         "Ini adalah inventory, kamu bisa menaruh segalanya di sini. ",
         "Sekarang kamu punya beberapa healing potion, mana potion dan 1 shoes. ",
         "Coba gunakan healing potion dengan menggerakkan kotak putih ke healing potion. ",
         "Klik kiri dan gunakan ",
         "Klik dan gunakan",
         "Bagus sekali, ada cara lain untuk menggunakan healing potion dan mana potion dengan membuat short cut agar lebih cepat. ",
         "Kamu bisa menggunakan HOT KEY untuk bertindak lebih cepat.",
         "Gerakkan cursor ke healing potion dan pilih kembali.",
         "Gunakan HOT KEY kali ini dan pilih tombol yang kamu sukai.",
         "Pilih dan klik HOT KEY.",
         "Klik Pilih dan pilih HOT KEY. ",
         "Lakukan yang serupa untuk mana potion.",
         "Coba gunakan HOT KEY jika diperlukan."
      };
      // Nine lines. Index 4 gives the keypad instruction for equipping the shoes, and the touch
      // version of page 3 puts its tap instruction at the same index.
      String[] keypadTutorialPage3 = new String[]{
         "Ada shoes baru di inventory kamu.",
         "Selain mempercantik dirimu, itu juga membuatmu lebih kuat.",
         "Mengequip shoes akan menaikkan health kamu.",
         "Coba equip sekarang",
         "Klik Pilih dan pilih Use. ",
         "Mudah kan? ",
         "Apapun yang kamu equip akan muncul di inventory. ",
         "Pilih inventory untuk melihat apa yang kamu miliki. ",
         "Gerakkan cursormu kemari."
      };
      // Ten lines ending with the instruction to leave the screen; the touch version of page 4 has
      // its only text at that same index, 9.
      String[] keypadTutorialPage4 = new String[]{
         "Informasi karakter memberitahu pakaian apa yang kamu pakai.",
         "Sisi kiri menunjukkan karakter dan ketahananmu terhadap efek.",
         "Sisi kanan menunjukkan attack power dan defense.",
         "Ini adalah apa yang kamu pakai.",
         "Kalau kamu mau mengequip item di inventory. ",
         "Pilih slot yang kamu inginkan dan ganti itemmu. ",
         "Ini juga cara yang bagus untuk membandingkan kekuatan item-item yang berbeda.",
         "Cobalah ini saat kamu mendapatkan loot baru.",
         "Ayo, kembali bertualang.",
         "Klik kanan untuk keluar."
      };
      // Eight lines starting with an empty entry. The touch version of page 5 has nine, so the two
      // arrays are not the same length for this page.
      String[] keypadTutorialPage5 = new String[]{
         "",
         "Map mini memberikan gambaran yang lebih besar tentang posisimu.",
         "Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.",
         "Ini adalah informasi health, mana dan level.",
         "Saat kamu memilih target, infornya akan muncul di sini.",
         "Jika kamu ingiin mengganti target, tinggal klik kiri.",
         "Kamu memiliki 2 action bar, tekan 0 untuk mengganti. ",
         "Klik * untuk chat dengan orang sekitarnya."
      };
      // Ten lines. Index 6 tells keypad users to move and press select, and the touch page 7 puts
      // its add-point instruction at index 6.
      String[] keypadTutorialPage7 = new String[]{
         "Layar karakter akan memberitahu segala sesuatu tentang dirimu. ",
         "Kamu akan melihat 4 attribute: strength, dexterity, vitality & intelligence ",
         "Setiap kamu naik level, kamu akan mendapatkan 1 point tambahan.",
         "Kamu juga akan mendapat 5 point untuk ditambahkan ke karaktermu.",
         "Lihat ke karakter untuk melihat perbedaan.",
         "Coba tambah point ke health untuk melihat perubahan.",
         "Bergerak kemari dan klik Pilih.",
         "Bagus sekali. Lihat bagaimana status kamu bertambah.",
         "Saat kamu naik level, skill kamu juga bertambah.",
         "Gerakkan cursor kemari untuk melihat."
      };
      // Eleven lines, the last one empty; the touch version of page 8 also has eleven.
      String[] keypadTutorialPage8 = new String[]{
         "Skill menunjukkan semua kekuatan baru yang bisa kamu pelajari.",
         "Skill aktif ada di kiri. ",
         "Kolom pertama menunjukkan physical skill dan kolomn kedua menunjukkan magic. ",
         "Passive dan Buff skill ada di kanan. ",
         "Setiap naik level akan memberimu 1 skill point.",
         "Kamu bisa mengalokasi di skill mana yang cocok untukmu.",
         "Kamu bisa reset semua skill dengan Special Potion dari Toko.",
         "Pilih skill dan klik Tambah Point.",
         "Sama dengan sebelumnya, kamu juga bisa menggunakan HOT KEY untuk bertindak lebih cepat.",
         "Gunakan HOT KEY untuk tiap tombol dan kembali untuk melihat strength.",
         ""
      };
      // Eight lines, the last one empty, matching the length of the touch version of page 9.
      String[] keypadTutorialPage9 = new String[]{
         "Kamu telah menerima quest baru. pergi ke Inventory - Karakter untuk melihat rincian quest.",
         "Gerakkan cursor ke sini. ",
         "Menu ini adalah catatan quest kamu. ",
         "Tab kiri menunjukkan quest yang sedang kamu lakukan.",
         "Tab kanan menunjukkan quest yang sudah selesai dan menunggu kamu kembali ke orang yang meminta tolong. ",
         "Klik ke quest apa saja kemudian LIHAT untuk detil lebih lanjut.",
         "Ingat untuk menggunakan peta untuk menunjukkan ke mana kamu harus pergi.",
         ""
      };
      // Ten pages, indexed by page number. Page 6 is written inline with three lines because no
      // local was made for it.
      ClientText.keypadTutorialTexts = new String[][]{
         keypadTutorialPage0,
         keypadTutorialPage1,
         keypadTutorialPage2,
         keypadTutorialPage3,
         keypadTutorialPage4,
         keypadTutorialPage5,
         {"Level Naik.Banyak hal menarik yang harus kamu tahu.", "Klik Inventory - Karakter.", " Klik kiri dan pilih Inventory - Character."},
         keypadTutorialPage7,
         keypadTutorialPage8,
         keypadTutorialPage9
      };
      // Five lines like keypad page 0. The non-empty entries at indices 2 and 3 stand in for the
      // keypad movement lines at the same indices.
      String[] touchTutorialPage0 = new String[]{"", "", "Gunakan panah di layar untuk bergerak. ", "Klik suatu tempat di layar untuk bergerak ke sana. ", ""};
      // Nine lines, text only at indices 4 and 8, the same positions where keypad page 3 gives its
      // use and cursor instructions.
      String[] touchTutorialPage3 = new String[]{"", "", "", "", "Klik di sini dan gunakan. ", "", "", "", "Klik di sini untuk membuka inventory. "};
      // Ten entries with text only at index 9.
      String[] touchTutorialPage4 = new String[]{"", "", "", "", "", "", "", "", "", "Klik di sini untuk kembali. "};
      // Nine lines, one more than keypad page 5, whose last entry is index 7. The chat instruction
      // here is at index 8.
      String[] touchTutorialPage5 = new String[]{
         "",
         " Map mini memberikan gambaran yang lebih besar tentang posisimu. ",
         " Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.",
         "",
         "",
         " Saat kamu memilih target, infornya akan muncul di sini.",
         " Untuk mengganti target, sentuh di sini.",
         " Kamu punya 2 action bar, sentuh di sini untuk merubahnya.",
         " Klik di sini untuk chat dengan pemain di sekitar."
      };
      // Ten entries with text at indices 6 and 9, the point-adding steps of this page.
      String[] touchTutorialPage7 = new String[]{"", "", "", "", "", "", "Klik di sini untuk menambah point.", "", "", " Klik di sini untuk menambah skill points "};
      // Ten pages in the same order as keypadTutorialTexts; pages 1, 2, 6, 8 and 9 are written
      // inline. Page lengths are 5, 10, 13, 9, 10, 9, 3, 10, 11 and 8, equal to the keypad pages
      // except page 5, which has nine entries against eight.
      ClientText.touchTutorialTexts = new String[][]{
         touchTutorialPage0,
         {
            "Bagus, sekarang klik ke monster untuk membunuhnya.",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "Pilih Menu - Inventory - Karakter.",
            "Klik di sini dan pilih Inventory - Karakter. "
         },
         {"", "", "Klik healing potion. ", "Klik lagi untuk menggunakan. ", "Klik di sini dan gunakan. ", "", "", "Pilih healing potion lagi. ", "", "Klik di sini dan pilih HOT KEY. ", "Klik di sini dan pilih HOT KEY. ", "", ""},
         touchTutorialPage3,
         touchTutorialPage4,
         touchTutorialPage5,
         {"", "", " Klik di sini untuk memilih Inventory - Character."},
         touchTutorialPage7,
         {"", "", "", "", "", "", "", "Pilih satu skill dan tambahkan point.", "", "", ""},
         {"", "Klik di sini untuk membuka Quest.", "", "", "", "Jika kamu mau tahu lebih banyak tentang quest, klik saja di sini.", "", ""}
      };
   }

   /**
    * Public and static, so it can be called again after clears to reload the table before another
    * construction. Each call allocates a new array from the literal and stores it in encodedTable.
    */
   public static void cinitclone() {
      // The decode helpers receive this whole array together with the three computed ints on each
      // call. Editing, inserting or removing an entry can therefore change the decoded texts.
      encodedTable = new short[]{
         3084,
         3119,
         3116,
         3106,
         3187,
         3177,
         3076,
         3080,
         3101,
         3072,
         1904,
         1875,
         1872,
         1886,
         1807,
         1813,
         1917,
         1916,
         1905,
         1888,
         1893,
         1166,
         1187,
         1195,
         1196,
         1250,
         1196,
         1211,
         1187,
         2806,
         2799,
         2794,
         2799,
         2798,
         2726,
         2772,
         2787,
         2785,
         2799,
         2793,
         2792,
         2325,
         2336,
         2355,
         2356,
         2345,
         2401,
         2420,
         2401,
         2348,
         2336,
         2357,
         2340,
         2355,
         2344,
         2336,
         2349,
         2401,
         2341,
         2336,
         2351,
         2401,
         2336,
         2346,
         2336,
         2351,
         2401,
         2336,
         2346,
         2356,
         2401,
         2356,
         2353,
         2342,
         2355,
         2336,
         2341,
         2340,
         2401,
         2356,
         2351,
         2357,
         2356,
         2346,
         2348,
         2356,
         2415,
         2078,
         2107,
         2092,
         2105,
         2090,
         2095,
         2094,
         2155,
         2093,
         2090,
         2104,
         2111,
         2164,
         2129,
         2118,
         2131,
         2112,
         2117,
         2116,
         2049,
         2130,
         2132,
         2114,
         2114,
         2116,
         2130,
         2130,
         1448,
         1421,
         1434,
         1423,
         1436,
         1433,
         1432,
         1501,
         1435,
         1436,
         1428,
         1425,
         478,
         495,
         504,
         508,
         489,
         504,
         1710,
         1670,
         1678,
         1665,
         1670,
         1681,
         1680,
         1753,
         1731,
         2443,
         2486,
         2482,
         2490,
         2559,
         2091,
         2058,
         2076,
         2062,
         2127,
         2084,
         2058,
         2060,
         2054,
         2051,
         3115,
         3082,
         3100,
         3086,
         3151,
         3132,
         3082,
         3101,
         3078,
         3080,
         3086,
         3075,
         3086,
         912,
         933,
         937,
         934,
         933,
         938,
         931,
         1487,
         1534,
         1515,
         1522,
         1467,
         1491,
         1518,
         1519,
         1530,
         1525,
         3266,
         3312,
         3300,
         3237,
         3268,
         3317,
         3308,
         3184,
         3149,
         3148,
         3161,
         3158,
         3096,
         3187,
         3165,
         3146,
         3161,
         3157,
         3161,
         3148,
         1449,
         1408,
         1414,
         1429,
         1414,
         1422,
         2390,
         2407,
         2402,
         2407,
         2408,
         2401,
         2342,
         2388,
         2419,
         2411,
         2422,
         2419,
         2418,
         2342,
         2389,
         2403,
         2420,
         2415,
         2401,
         2407,
         2410,
         2407,
         2169,
         2128,
         2136,
         2135,
         2132,
         2141,
         2069,
         2168,
         2140,
         2118,
         2113,
         2128,
         2119,
         2140,
         2112,
         2118,
         3120,
         3093,
         3098,
         3093,
         3073,
         3156,
         3135,
         3089,
         3078,
         3093,
         3097,
         3093,
         3072,
         1582,
         1563,
         1562,
         1557,
         1620,
         1599,
         1563,
         1543,
         1563,
         1562,
         1555,
         599,
         610,
         628,
         622,
         628,
         622,
         629,
         551,
         599,
         614,
         617,
         627,
         614,
         622,
         1701,
         1684,
         1683,
         1688,
         1695,
         1686,
         1745,
         1715,
         1680,
         1669,
         1668,
         3100,
         3129,
         3133,
         3114,
         3129,
         3120,
         3192,
         3098,
         3129,
         3116,
         3117,
         3192,
         3091,
         3129,
         3114,
         3129,
         3126,
         3135,
         3138,
         3169,
         3182,
         3175,
         3179,
         3169,
         3177,
         3104,
         3147,
         3169,
         3184,
         3169,
         3180,
         746,
         729,
         719,
         729,
         1871,
         1905,
         1901,
         1896,
         1828,
         1871,
         1905,
         1898,
         1893,
         3169,
         3155,
         3143,
         3078,
         3181,
         3139,
         3146,
         3139,
         3146,
         3143,
         3153,
         3143,
         3156,
         822,
         772,
         784,
         849,
         802,
         792,
         797,
         772,
         796,
         784,
         799,
         849,
         802,
         788,
         771,
         792,
         790,
         784,
         797,
         784,
         2970,
         2987,
         2980,
         3006,
         2987,
         2979,
         467,
         481,
         486,
         481,
         506,
         3032,
         3055,
         3057,
         3059,
         3054,
         3002,
         3018,
         3067,
         3049,
         3059,
         3048,
         2835,
         2854,
         2855,
         2856,
         2921,
         2821,
         2860,
         2852,
         2859,
         2856,
         2849,
         1770,
         1749,
         1746,
         1729,
         1742,
         1735,
         1664,
         1771,
         1733,
         1741,
         1729,
         1748,
         1737,
         1729,
         1742,
         2922,
         2900,
         2883,
         2900,
         2899,
         2880,
         2895,
         2817,
         2929,
         2880,
         2898,
         2888,
         2899,
         3273,
         3316,
         3317,
         3296,
         3311,
         3233,
         3274,
         3300,
         3308,
         3296,
         3317,
         3304,
         3296,
         3311,
         393,
         444,
         436,
         440,
         439,
         445,
         432,
         440,
         439,
         505,
         408,
         432,
         427,
         505,
         393,
         440,
         439,
         440,
         426,
         789,
         828,
         820,
         827,
         824,
         817,
         889,
         795,
         824,
         813,
         812,
         3120,
         3090,
         3091,
         3086,
         3081,
         3096,
         3087,
         3165,
         3117,
         3096,
         3091,
         3095,
         3100,
         3098,
         3100,
         2899,
         2928,
         2943,
         2934,
         2916,
         2943,
         2928,
         2943,
         2865,
         2899,
         2928,
         2918,
         2928,
         2937,
         2865,
         2885,
         2928,
         2943,
         2928,
         2937,
         2865,
         2885,
         2936,
         2943,
         2934,
         2938,
         2928,
         2917,
         2865,
         2848,
         284,
         319,
         304,
         313,
         299,
         304,
         319,
         304,
         382,
         284,
         319,
         297,
         319,
         310,
         382,
         266,
         319,
         304,
         319,
         310,
         382,
         266,
         311,
         304,
         313,
         309,
         319,
         298,
         382,
         364,
         2956,
         2991,
         2976,
         2985,
         3003,
         2976,
         2991,
         2976,
         3054,
         2956,
         2991,
         3001,
         2991,
         2982,
         3054,
         2970,
         2991,
         2976,
         2991,
         2982,
         3054,
         2970,
         2983,
         2976,
         2985,
         2981,
         2991,
         3002,
         3054,
         3069,
         2412,
         2399,
         2388,
         2399,
         2334,
         2419,
         2379,
         2387,
         2387,
         2391,
         1679,
         1707,
         1712,
         1701,
         1764,
         1665,
         1705,
         1701,
         1719,
         1406,
         1348,
         1374,
         1348,
         1293,
         1391,
         1356,
         1375,
         1356,
         1369,
         2715,
         2721,
         2747,
         2721,
         2792,
         2716,
         2721,
         2725,
         2749,
         2746,
         1473,
         1522,
         1509,
         1518,
         1505,
         608,
         594,
         585,
         594,
         585,
         576,
         519,
         619,
         582,
         585,
         576,
         590,
         595,
         605,
         630,
         635,
         610,
         613,
         567,
         583,
         626,
         624,
         610,
         633,
         610,
         633,
         624,
         630,
         633,
         1469,
         1420,
         1419,
         1408,
         1415,
         1422,
         2774,
         2788,
         2815,
         2788,
         2815,
         2806,
         2737,
         2753,
         2804,
         2813,
         2800,
         2815,
         2806,
         2808,
         2041,
         1984,
         1991,
         2013,
         2012,
         1929,
         2020,
         1992,
         2010,
         2012,
         1986,
         1929,
         2018,
         1996,
         1929,
         2029,
         2012,
         1991,
         1984,
         1992,
         1929,
         2024,
         2013,
         1992,
         2010,
         1155,
         1192,
         1189,
         1192,
         1191,
         1257,
         1157,
         1196,
         1188,
         1195,
         1192,
         1185,
         2686,
         2631,
         2624,
         2650,
         2651,
         2574,
         2659,
         2639,
         2653,
         2651,
         2629,
         2574,
         2661,
         2635,
         2636,
         2639,
         2649,
         2639,
         2630,
         2574,
         2682,
         2639,
         2624,
         2639,
         2630,
         1608,
         1657,
         1662,
         1653,
         1650,
         1659,
         2066,
         2091,
         2092,
         2102,
         2103,
         2146,
         2063,
         2083,
         2097,
         2103,
         2089,
         2146,
         2054,
         2103,
         2092,
         2091,
         2083,
         2146,
         2048,
         2083,
         2101,
         2083,
         2090,
         3106,
         3089,
         3078,
         3085,
         3074,
         1972,
         1923,
         1949,
         1951,
         1922,
         2006,
         1979,
         1943,
         1935,
         1943,
         1922,
         1567,
         1578,
         1597,
         1596,
         1574,
         1570,
         1599,
         1582,
         1569,
         1576,
         1582,
         1569,
         1647,
         1540,
         1578,
         1570,
         1582,
         1595,
         1574,
         1582,
         1569,
         1271,
         1231,
         1108,
         1159,
         1221,
         6660,
         1225,
         1159,
         1226,
         6780,
         1230,
         2711,
         2745,
         2750,
         2729,
         2738,
         3296,
         3266,
         3285,
         3269,
         3270,
         3273,
         3264,
         3207,
         3316,
         3282,
         3285,
         3264,
         3270,
         2528,
         2498,
         2517,
         2501,
         2502,
         2505,
         2496,
         2439,
         2537,
         2498,
         2517,
         2502,
         2508,
         2502,
         2297,
         2253,
         2249,
         2261,
         2252,
         2687,
         2654,
         2632,
         2650,
         2587,
         2680,
         2650,
         2643,
         2650,
         2626,
         2650,
         3043,
         3031,
         3027,
         3023,
         3030
      };
   }

   /**
    * Only the reference held by this class is dropped. Fields already assigned in ClientText keep
    * their decoded strings, but a later construction would pass null to every decode helper unless
    * cinitclone runs first, since the static block does not run again.
    */
   public static void clears() {
      encodedTable = null;
   }
}
