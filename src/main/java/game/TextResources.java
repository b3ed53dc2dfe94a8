/*
 * Fills the client's user-facing text with Spanish strings by writing them into static fields of
 * ClientStrings. When the class is initialized, Static.regClass runs first, then cinitclone, which
 * stores a table of encoded shorts in encodedData. The constructor then decodes 68 strings from
 * that table through eight decoder classes and assigns everything else as literals. The
 * constructor reads encodedData, so it must run after class initialization and before clears(),
 * which drops the table. Every write goes to a shared static field, so each construction rewrites
 * the text that all readers see.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.TextCodec;
import game.com.oblano.ValueAccessors;

/**
 * An instance holds no state of its own. Every assignment in the constructor targets either a
 * ClientStrings static field or a local variable, so creating an instance only serves to run the
 * loading code.
 */
public final class TextResources extends ClientStrings {

    // Registers the class and loads the encoded text table.
    static {
        // Java runs this block once, when the class is first initialized. That always happens
        // before any constructor body, so the constructor can rely on the table being present
        // unless clears() has been called since. regClass runs before the table is built.
        Static.regClass(69);
        // cinitclone is public and static, so the same fill can be repeated later. For example,
        // after clears() has set encodedData to null, calling cinitclone() again gives the
        // constructor a table to read.
        cinitclone();
    }

    // Fills the shared text fields with the Spanish strings.
    public TextResources() {


        // Every decoder here receives the shared table plus three ints. Each int is computed at
        // run time as a hex constant XORed with FieldAccessor.hashCodeOf of a short string, so no
        // final argument value appears in the source. All 68 decode calls in this constructor
        // follow this form, which adds up to 204 hashCodeOf calls per construction. Keep each
        // triple with its own decoder class and its own target field, because the text that
        // reaches a field comes only from those three values and the table.
        ClientStrings.decodedAB = ValueAccessors.decode(encodedData, 0x1abac2 ^ FieldAccessor.hashCodeOf("\u06e4\u06e7\u06e5"), 0x1ac965 ^ FieldAccessor.hashCodeOf("\u06e8\u06e4\u06e6"), 0x1aced3 ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e8"));
        // The eleven decodedXX fields are assigned one by one as each decode returns. If a decoder
        // throws partway through, the fields already written keep their new values. mapNames and
        // every later field keep whatever they held before, because none of their lines are
        // reached.
        ClientStrings.decodedBC = ValueGuards.decode(encodedData, 0x1ac5a5 ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e7"), 0x1ac24c ^ FieldAccessor.hashCodeOf("\u06e6\u06e8\u06df"), 0x1ab3f4 ^ FieldAccessor.hashCodeOf("\u06e2\u06df\u06df"));
        ClientStrings.decodedCD = FieldAccessor.decode(encodedData, 0x1abe21 ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06df"), 0x1aaf84 ^ FieldAccessor.hashCodeOf("\u06e1\u06e7\u06e7"), 0x1acb71 ^ FieldAccessor.hashCodeOf("\u06e6\u06e3\u06e8"));
        ClientStrings.decodedDE = ValueAccessors.decode(encodedData, 0x1aaec3 ^ FieldAccessor.hashCodeOf("\u06e1\u06e2\u06e7"), 0x1ac20e ^ FieldAccessor.hashCodeOf("\u06e6\u06e5\u06e0"), 0x1ab0cb ^ FieldAccessor.hashCodeOf("\u06e2\u06e3\u06df"));
        // Settings, TextCodec, ValueAccessors2, StringDecoder, ValueGate, ValueGuards,
        // ValueAccessors and FieldAccessor are all called the same way: a static decode taking the
        // table and three ints and yielding a String. Which class serves each string is fixed in
        // the source, not chosen at run time.
        ClientStrings.decodedGT = Settings.decode(encodedData, 0x1aab4f ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e0"), 0x1aab0a ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e2"), 0x1ac577 ^ FieldAccessor.hashCodeOf("\u06e6\u06e2\u06e8"));
        ClientStrings.decodedEF = TextCodec.decode(encodedData, 0x1ac9b6 ^ FieldAccessor.hashCodeOf("\u06e8\u06e5\u06e6"), 0x1ac5e8 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6\u06e5"), 0x1aaf12 ^ FieldAccessor.hashCodeOf("\u06e1\u06e1\u06e7"));
        ClientStrings.decodedFG = ValueAccessors2.decode(encodedData, 0x1ac5a9 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6\u06e3"), 0xdc69 ^ FieldAccessor.hashCodeOf("\u06e3\u06e5"), 0x1aa520 ^ FieldAccessor.hashCodeOf("\u06df\u06e1\u06e6"));
        ClientStrings.decodedGF = StringDecoder.decode(encodedData, 0x1aa7c5 ^ FieldAccessor.hashCodeOf("\u06df\u06e4\u06e2"), 0x1aabb2 ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e5"), 0x1aa8b2 ^ FieldAccessor.hashCodeOf("\u06e1\u06e8\u06e5"));
        ClientStrings.decodedGE = FieldAccessor.decode(encodedData, 0xdcb7 ^ FieldAccessor.hashCodeOf("\u06e2\u06df"), 0x1abe98 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e1"), 0xd14b ^ FieldAccessor.hashCodeOf("\u06e0\u06df"));
        ClientStrings.decodedGU = FieldAccessor.decode(encodedData, 0x1aa750 ^ FieldAccessor.hashCodeOf("\u06df\u06e5\u06e6"), 0x1abe95 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06df"), 0x1aafff ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e1"));
        // This is the last value written straight into a field before the locals. Up to this point
        // each decoded string has its own named field. The decodes that follow exist only to feed
        // the mapNames array.
        ClientStrings.decodedGV = StringDecoder.decode(encodedData, 0x1aba07 ^ FieldAccessor.hashCodeOf("\u06e4\u06e6\u06e0"), 0xdca4 ^ FieldAccessor.hashCodeOf("\u06e5\u06e6"), 0x1aa1cb ^ FieldAccessor.hashCodeOf("\u06df\u06e3\u06e8"));
        // text1 through text56 are decoded in source order into locals and are used only inside
        // the mapNames initializer below. Their place in that initializer, not the number in their
        // name, sets the array index. For example, text1 ends up at index 0 and text50 at index
        // 49.
        String text1 = StringDecoder.decode(encodedData, 0x1aba97 ^ FieldAccessor.hashCodeOf("\u06e4\u06e1\u06e6"), 0x1ac142 ^ FieldAccessor.hashCodeOf("\u06e6\u06df\u06e3"), 0xda35 ^ FieldAccessor.hashCodeOf("\u06e0\u06e3"));
        String text2 = FieldAccessor.decode(encodedData, 0x1abe04 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e5"), 0x1abdc9 ^ FieldAccessor.hashCodeOf("\u06e5\u06e1\u06e0"), 0x1acf25 ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e0"));
        String text3 = TextCodec.decode(encodedData, 0x1ab2f8 ^ FieldAccessor.hashCodeOf("\u06e2\u06df\u06e8"), 0x1abe77 ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06df"), 0x1ab5b0 ^ FieldAccessor.hashCodeOf("\u06e5\u06e4\u06e2"));
        String text4 = Settings.decode(encodedData, 0x1ab951 ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e8"), 0x1aba22 ^ FieldAccessor.hashCodeOf("\u06e4\u06e2\u06e5"), 0x1aa28b ^ FieldAccessor.hashCodeOf("\u06e1\u06df\u06e6"));
        String text5 = ValueGuards.decode(encodedData, 0x1ab3c1 ^ FieldAccessor.hashCodeOf("\u06e2\u06e5\u06e6"), 0x1aba12 ^ FieldAccessor.hashCodeOf("\u06e4\u06e1\u06df"), 0x1aa1cb ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e8"));
        String text6 = ValueGuards.decode(encodedData, 0x1aa7d4 ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e6"), 0x1ab6ec ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06e5"), 0x1abe09 ^ FieldAccessor.hashCodeOf("\u06e2\u06df\u06e0"));
        String text7 = ValueGuards.decode(encodedData, 0x1aa7e8 ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e8"), 0x1ac1d7 ^ FieldAccessor.hashCodeOf("\u06e6\u06e3\u06e1"), 0x1ab2d0 ^ FieldAccessor.hashCodeOf("\u06e4\u06e3\u06e1"));
        String text8 = FieldAccessor.decode(encodedData, 0x1aba91 ^ FieldAccessor.hashCodeOf("\u06e4\u06e4\u06e2"), 0x1ac9a2 ^ FieldAccessor.hashCodeOf("\u06e8\u06e6\u06e5"), 0x1ab743 ^ FieldAccessor.hashCodeOf("\u06e2\u06e7\u06e8"));
        String text9 = ValueGuards.decode(encodedData, 0x1ab91e ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e2"), 0x1aabb7 ^ FieldAccessor.hashCodeOf("\u06e0\u06e7\u06e1"), 0x1abd8d ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06e2"));
        String text10 = ValueGuards.decode(encodedData, 0x7e2 ^ FieldAccessor.hashCodeOf("\u06e7"), 0x1abe6d ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06df"), 0x1ab21e ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06e6"));
        String text11 = StringDecoder.decode(encodedData, 0xdd8e ^ FieldAccessor.hashCodeOf("\u06e5\u06e0"), 0x1abe4a ^ FieldAccessor.hashCodeOf("\u06e5\u06e5\u06e6"), 0x1aa23a ^ FieldAccessor.hashCodeOf("\u06df\u06e6\u06e2"));
        String text12 = Settings.decode(encodedData, 0x1ab749 ^ FieldAccessor.hashCodeOf("\u06e3\u06e2\u06e7"), 0x1abe26 ^ FieldAccessor.hashCodeOf("\u06e5\u06e4\u06e8"), 0x1aaa8c ^ FieldAccessor.hashCodeOf("\u06e1\u06e5\u06e0"));
        String text13 = ValueGuards.decode(encodedData, 0x1ac377 ^ FieldAccessor.hashCodeOf("\u06e6\u06e7\u06e8"), 0x1ac52d ^ FieldAccessor.hashCodeOf("\u06e7\u06e0\u06e1"), 0x1ac0d2 ^ FieldAccessor.hashCodeOf("\u06e7\u06df\u06e1"));
        String text14 = Settings.decode(encodedData, 0x1abf7d ^ FieldAccessor.hashCodeOf("\u06e5\u06e5\u06e8"), 0x1aaf53 ^ FieldAccessor.hashCodeOf("\u06e1\u06e5\u06e5"), 0x1aa8c0 ^ FieldAccessor.hashCodeOf("\u06e1\u06df\u06e6"));
        String text15 = StringDecoder.decode(encodedData, 0x1ac8e0 ^ FieldAccessor.hashCodeOf("\u06e8\u06e6\u06e5"), 0x1ac9b1 ^ FieldAccessor.hashCodeOf("\u06e8\u06e6\u06df"), 0x1abfb6 ^ FieldAccessor.hashCodeOf("\u06e3\u06e1\u06df"));
        String text16 = ValueAccessors.decode(encodedData, 0x1abcfa ^ FieldAccessor.hashCodeOf("\u06e5\u06e0\u06e8"), 0x1abe95 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06df"), 0x1aa854 ^ FieldAccessor.hashCodeOf("\u06e1\u06e7\u06e6"));
        String text17 = Settings.decode(encodedData, 0x1abfff ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e2"), 0x1aa7dd ^ FieldAccessor.hashCodeOf("\u06df\u06e6\u06e1"), 0x1acd93 ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e0"));
        String text18 = TextCodec.decode(encodedData, 0x1aae78 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4\u06e2"), 0x1aab50 ^ FieldAccessor.hashCodeOf("\u06e0\u06e4\u06e2"), 0x1ac88b ^ FieldAccessor.hashCodeOf("\u06e6\u06e2\u06e7"));
        String text19 = ValueAccessors2.decode(encodedData, 0x1ac77d ^ FieldAccessor.hashCodeOf("\u06e7\u06e7\u06e8"), 0x1ac9d0 ^ FieldAccessor.hashCodeOf("\u06e8\u06e7\u06e3"), 0x1aa974 ^ FieldAccessor.hashCodeOf("\u06e0\u06e7\u06df"));
        String text20 = ValueAccessors2.decode(encodedData, 0x1aab4e ^ FieldAccessor.hashCodeOf("\u06e0\u06df\u06e6"), 0x1ab2b4 ^ FieldAccessor.hashCodeOf("\u06e2\u06e2\u06e3"), 0x1aaa13 ^ FieldAccessor.hashCodeOf("\u06e1\u06e2\u06e2"));
        // This is the first use of ValueGate. From here the eight decoder classes are mixed freely
        // from line to line. Each call still takes encodedData and three XOR-computed ints, like
        // the calls above.
        String text21 = ValueGate.decode(encodedData, 0x1ac447 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6\u06e6"), 0x1aba90 ^ FieldAccessor.hashCodeOf("\u06e4\u06e6\u06df"), 0x1aba67 ^ FieldAccessor.hashCodeOf("\u06e2\u06e5\u06e1"));
        String text22 = ValueAccessors.decode(encodedData, 0xdd36 ^ FieldAccessor.hashCodeOf("\u06e5\u06e0"), 0x1ab6ea ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06e5"), 0x1ab02d ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06e1"));
        String text23 = FieldAccessor.decode(encodedData, 0x1aaeb3 ^ FieldAccessor.hashCodeOf("\u06e1\u06e3\u06e8"), 0x1aab31 ^ FieldAccessor.hashCodeOf("\u06e0\u06e3\u06df"), 0x1ab55f ^ FieldAccessor.hashCodeOf("\u06e3\u06e7\u06e4"));
        String text24 = TextCodec.decode(encodedData, 0x1aa67b ^ FieldAccessor.hashCodeOf("\u06df\u06e5\u06df"), 0xdc2b ^ FieldAccessor.hashCodeOf("\u06e1\u06e2"), 0xd750 ^ FieldAccessor.hashCodeOf("\u06e5\u06e2"));
        String text25 = ValueGuards.decode(encodedData, 0x1aaed3 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4\u06e2"), 0x1ac19b ^ FieldAccessor.hashCodeOf("\u06e6\u06e1\u06e5"), 0x1ab874 ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06e5"));
        String text26 = StringDecoder.decode(encodedData, 0x1ab818 ^ FieldAccessor.hashCodeOf("\u06e4\u06df\u06e0"), 0x1ab65b ^ FieldAccessor.hashCodeOf("\u06e3\u06e1\u06e8"), 0x1aaef2 ^ FieldAccessor.hashCodeOf("\u06e0\u06df\u06e1"));
        String text27 = ValueGate.decode(encodedData, 0x1abbcb ^ FieldAccessor.hashCodeOf("\u06e4\u06e2\u06e3"), 0x1ab64e ^ FieldAccessor.hashCodeOf("\u06e3\u06e1\u06e1"), 0x1abdd6 ^ FieldAccessor.hashCodeOf("\u06e5\u06e5\u06e1"));
        String text28 = StringDecoder.decode(encodedData, 0x1ac81d ^ FieldAccessor.hashCodeOf("\u06e8\u06e8\u06e6"), 0x1aaf32 ^ FieldAccessor.hashCodeOf("\u06e1\u06e5\u06e0"), 0x1abed4 ^ FieldAccessor.hashCodeOf("\u06e4\u06e4\u06e1"));
        String text29 = TextCodec.decode(encodedData, 0x1acbcf ^ FieldAccessor.hashCodeOf("\u06e8\u06e7\u06e5"), 0x1aaaf0 ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e0"), 0x1aba40 ^ FieldAccessor.hashCodeOf("\u06e2\u06e4\u06e4"));
        String text30 = ValueGate.decode(encodedData, 0x1ab431 ^ FieldAccessor.hashCodeOf("\u06e3\u06e0\u06e6"), 0x1ac62d ^ FieldAccessor.hashCodeOf("\u06e7\u06e8\u06e1"), 0x1ab9e4 ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06e0"));
        String text31 = ValueAccessors2.decode(encodedData, 0x1ac3c4 ^ FieldAccessor.hashCodeOf("\u06e6\u06e4\u06df"), 0xdbf2 ^ FieldAccessor.hashCodeOf("\u06df\u06e6"), 0x1aba4e ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e1"));
        String text32 = ValueGuards.decode(encodedData, 0x1ab07f ^ FieldAccessor.hashCodeOf("\u06e2\u06df\u06e2"), 0x1ac9b0 ^ FieldAccessor.hashCodeOf("\u06e8\u06e6\u06e3"), 0x1ab579 ^ FieldAccessor.hashCodeOf("\u06e3\u06e0\u06e5"));
        String text33 = TextCodec.decode(encodedData, 0x4a7 ^ FieldAccessor.hashCodeOf("\u06e8"), 0x1ab27c ^ FieldAccessor.hashCodeOf("\u06e2\u06e0\u06e7"), 0x1ac0b4 ^ FieldAccessor.hashCodeOf("\u06e8\u06e1\u06e6"));
        String text34 = ValueAccessors.decode(encodedData, 0x1ab846 ^ FieldAccessor.hashCodeOf("\u06e4\u06e2\u06e0"), 0x1abdc2 ^ FieldAccessor.hashCodeOf("\u06e5\u06e1\u06e4"), 0x1aadb9 ^ FieldAccessor.hashCodeOf("\u06df\u06e4\u06e6"));
        String text35 = ValueGate.decode(encodedData, 0x1ab86a ^ FieldAccessor.hashCodeOf("\u06e4\u06e1\u06e1"), 0x1ab6d0 ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06e0"), 0xdaeb ^ FieldAccessor.hashCodeOf("\u06e0\u06e4"));
        String text36 = ValueGuards.decode(encodedData, 0x1ab4f8 ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e3"), 0x1ab32b ^ FieldAccessor.hashCodeOf("\u06e2\u06e6\u06e5"), 0x1aafb0 ^ FieldAccessor.hashCodeOf("\u06df\u06e7\u06e2"));
        String text37 = ValueAccessors2.decode(encodedData, 0x1ac3eb ^ FieldAccessor.hashCodeOf("\u06e6\u06e0\u06e8"), 0x1ac9ea ^ FieldAccessor.hashCodeOf("\u06e8\u06e8\u06e3"), 0x1aa18f ^ FieldAccessor.hashCodeOf("\u06e0\u06e3\u06e1"));
        String text38 = ValueAccessors.decode(encodedData, 0x1abcab ^ FieldAccessor.hashCodeOf("\u06e5\u06e4\u06e4"), 0x1aab99 ^ FieldAccessor.hashCodeOf("\u06e0\u06e6\u06e2"), 0x1ac1cb ^ FieldAccessor.hashCodeOf("\u06e7\u06df\u06e2"));
        String text39 = FieldAccessor.decode(encodedData, 0x1ab051 ^ FieldAccessor.hashCodeOf("\u06e2\u06e3\u06e3"), 0x1ac581 ^ FieldAccessor.hashCodeOf("\u06e7\u06e3\u06e2"), 0x1aa2f2 ^ FieldAccessor.hashCodeOf("\u06df\u06e1\u06e5"));
        String text40 = FieldAccessor.decode(encodedData, 0x1ab8d3 ^ FieldAccessor.hashCodeOf("\u06e4\u06e3\u06e8"), 0x1ac904 ^ FieldAccessor.hashCodeOf("\u06e8\u06e1\u06e4"), 0x1ab80b ^ FieldAccessor.hashCodeOf("\u06e5\u06e4\u06df"));
        String text41 = TextCodec.decode(encodedData, 0xde57 ^ FieldAccessor.hashCodeOf("\u06e8\u06e6"), 0x1abad1 ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06df"), 0x1ac68c ^ FieldAccessor.hashCodeOf("\u06e7\u06e6\u06e1"));
        String text42 = ValueAccessors.decode(encodedData, 0x1ab43b ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e8"), 0x1aaf54 ^ FieldAccessor.hashCodeOf("\u06e1\u06e5\u06e8"), 0x1acd30 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6\u06e4"));
        String text43 = ValueGuards.decode(encodedData, 0x1aada0 ^ FieldAccessor.hashCodeOf("\u06e1\u06e6\u06e8"), 0x1abafd ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06e8"), 0x1ab515 ^ FieldAccessor.hashCodeOf("\u06e2\u06e1\u06e6"));
        String text44 = ValueAccessors2.decode(encodedData, 0x1ac350 ^ FieldAccessor.hashCodeOf("\u06e6\u06e1\u06e7"), 0x1ac5c7 ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e8"), 0x1ab521 ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e2"));
        String text45 = StringDecoder.decode(encodedData, 0x1ab40c ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06e8"), 0x1ab6d1 ^ FieldAccessor.hashCodeOf("\u06e3\u06e5\u06e4"), 0xd823 ^ FieldAccessor.hashCodeOf("\u06e1\u06e2"));
        String text46 = TextCodec.decode(encodedData, 0x1aa5a0 ^ FieldAccessor.hashCodeOf("\u06df\u06e2\u06df"), 0x1ab64f ^ FieldAccessor.hashCodeOf("\u06e3\u06e1\u06e3"), 0x1aa6b6 ^ FieldAccessor.hashCodeOf("\u06df\u06e7\u06e6"));
        String text47 = ValueGate.decode(encodedData, 0x1ac24a ^ FieldAccessor.hashCodeOf("\u06e6\u06df\u06e5"), 0x1ac531 ^ FieldAccessor.hashCodeOf("\u06e7\u06e0\u06e1"), 0xddd0 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4"));
        String text48 = ValueGuards.decode(encodedData, 0x1aca58 ^ FieldAccessor.hashCodeOf("\u06e8\u06e3\u06e2"), 0x1aab79 ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e1"), 0x1aa213 ^ FieldAccessor.hashCodeOf("\u06df\u06e4\u06e2"));
        String text49 = ValueGate.decode(encodedData, 0x1acbcd ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e1"), 0x1aa7af ^ FieldAccessor.hashCodeOf("\u06df\u06e5\u06e2"), 0x1aa17a ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e1"));
        // text50 is the last local placed before the empty string in mapNames. It lands at index
        // 49, immediately before that literal "" at index 50.
        String text50 = FieldAccessor.decode(encodedData, 0xdff7 ^ FieldAccessor.hashCodeOf("\u06e6\u06e6"), 0x1aaf1a ^ FieldAccessor.hashCodeOf("\u06e1\u06e3\u06e4"), 0x1ab93d ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06e4"));
        // text51 lands at index 51, not 50, because a literal empty string sits between text50 and
        // text51 in the initializer. Removing that empty string would shift text51 and every later
        // map name down by one.
        String text51 = ValueGate.decode(encodedData, 0x1ab5cb ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e4"), 0x1ab9ee ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e4"), 0x1aab46 ^ FieldAccessor.hashCodeOf("\u06e1\u06e1\u06e7"));
        String text52 = TextCodec.decode(encodedData, 0x1aa9b4 ^ FieldAccessor.hashCodeOf("\u06e0\u06e0\u06e1"), 0x1aa753 ^ FieldAccessor.hashCodeOf("\u06df\u06e2\u06df"), 0xd911 ^ FieldAccessor.hashCodeOf("\u06e2\u06e7"));
        String text53 = ValueGuards.decode(encodedData, 0x1aa986 ^ FieldAccessor.hashCodeOf("\u06e0\u06e0\u06e2"), 0x1ac19e ^ FieldAccessor.hashCodeOf("\u06e6\u06e1\u06e7"), 0x1acf33 ^ FieldAccessor.hashCodeOf("\u06e8\u06e2\u06e4"));
        String text54 = StringDecoder.decode(encodedData, 0x1ab46a ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06e1"), 0x1ab2a8 ^ FieldAccessor.hashCodeOf("\u06e2\u06e2\u06e0"), 0x1ac353 ^ FieldAccessor.hashCodeOf("\u06e6\u06e6\u06e1"));
        String text55 = ValueGate.decode(encodedData, 0x1ab99f ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06e5"), 0x1ab601 ^ FieldAccessor.hashCodeOf("\u06e3\u06df\u06e8"), 0x1aa100 ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e7"));
        // text56 fills index 56. One more decode runs inline inside the initializer for index 57,
        // so the last decode happens while the array is being built rather than before it.
        String text56 = ValueAccessors.decode(encodedData, 0x1ab488 ^ FieldAccessor.hashCodeOf("\u06e3\u06e7\u06e7"), 0x1aaeb7 ^ FieldAccessor.hashCodeOf("\u06e1\u06e1\u06df"), 0x1aa5bf ^ FieldAccessor.hashCodeOf("\u06e1\u06e0\u06e7"));
        // mapNames has 93 entries, indexed 0 to 92. Decoded names fill 0–49 and 51–57, and literal
        // empty strings sit at 50 and 82. "Preparar" appears twice, at 58 and 60, and the last
        // entry, "Mapa 91", is at 92. Lookups are purely by position, so inserting or deleting one
        // entry moves every name after it to a new index. Java evaluates the elements left to
        // right, so the inline decode runs before the literals are stored.
        ClientStrings.mapNames = new String[]{
            text1, text2, text3, text4,
            text5, text6, text7, text8,
            text9, text10, text11, text12,
            text13, text14, text15, text16,
            text17, text18, text19, text20,
            text21, text22, text23, text24,
            text25, text26, text27, text28,
            text29, text30, text31, text32,
            text33, text34, text35, text36,
            text37, text38, text39, text40,
            text41, text42, text43, text44,
            text45, text46, text47, text48,
            text49, text50, "", text51,
            text52, text53, text54, text55,
            text56, ValueAccessors.decode(encodedData, 0x1aba55 ^ FieldAccessor.hashCodeOf("\u06e4\u06df\u06e1"), 0x1ab6f6 ^ FieldAccessor.hashCodeOf("\u06e3\u06e7\u06df"), 0x1aadd3 ^ FieldAccessor.hashCodeOf("\u06e0\u06e0\u06df")), "Preparar",
            "Pueblo del Relámpago", "Preparar", "Pueblo de Fuego",
            "Campo de Batalla", "Infierno - Piso 1", "Bosque de Medusa", "Bosque de Quimera",
            "Bosque de Monstruos", "Cascada", "Ciudad Costera", "Costa Sur",
            "Costa Norte", "Costa Oeste", "Bosque de Hamelín", "Bosque de Flores Rojas",
            "Golfo de Pirañas", "Laberinto", "Laberinto - Piso 1", "Laberinto - Piso 2",
            "Laberinto - Piso 3", "Laberinto - Piso 4", "Laberinto - Piso Final", "PK",
            "", "El Mercado", "Puerta Este", "Puerta Oeste",
            "Puerte Sur", "Puerte Norte", "Arena", "Mapa 88",
            "Mapa 89", "Mapa 90", "Mapa 91"
        };
        // Every value from here on is a plain literal that does not touch encodedData. These lines
        // still run only if every decode above returned normally, since an exception there ends
        // the constructor first.
        ClientStrings.limitReloadMsg = "Los jugadores sólo pueden recargar una vez al día .";
        ClientStrings.hideLabel = "Ocultar";
        ClientStrings.hideAllLabel = "Ocultar todo";
        // showOthersLabel and hideOthersLabel both end with a space. That space becomes part of
        // any text joined after them, so trimming it changes the joined result.
        ClientStrings.showOthersLabel = "Mostrar otros jugadores ";
        ClientStrings.showOthersQuestion = "Quieres mostrar otros jugadores?";
        // showOthersQuestion2 holds the same text as showOthersQuestion but is a separate field.
        // Editing one leaves the other unchanged, so both must be updated if the wording should
        // match.
        ClientStrings.showOthersQuestion2 = "Quieres mostrar otros jugadores?";
        ClientStrings.hideOthersLabel = "Ocultar otros jugadores ";
        ClientStrings.team1Label = "Equipo 1";
        ClientStrings.team2Label = "Equipo 2";
        ClientStrings.sellMoveWarning = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
        ClientStrings.storeNamePrompt = "Ingresar Nombre de Tienda";
        ClientStrings.completeLabel = "Completo";
        ClientStrings.nameErrorMsg = "Error. Por favor, ingresa de nuevo.";
        // sellPrompt ends with a colon and two spaces. The similar sellPrefix set later ends with
        // one space and no colon, so the two are not interchangeable when text is appended.
        ClientStrings.sellPrompt = "Quieres vender:  ";
        ClientStrings.pricePrompt = "Ingresar precio";
        ClientStrings.sellLabel = "Vender";
        ClientStrings.storeLabel = "Tienda";
        ClientStrings.stopSellingLabel = "Dejar de vender.";
        // challengeStartsAfter ends in ": ". Any value joined after it is separated from the colon
        // by exactly one space; for example, joining "10" gives the label followed by ": 10".
        ClientStrings.challengeStartsAfter = "El desafío empieza después de: ";
        ClientStrings.chiselMsg = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
        ClientStrings.holeDoneMsg = "Agujero realizado";
        ClientStrings.buyMoreLabel = "Comprar más";
        ClientStrings.gemGraftMsg = "Pon tus gemas aquí y haré injerto para tí.";
        ClientStrings.combineGemsLabel = "Combinar gemas.";
        ClientStrings.noGemsMsg = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
        ClientStrings.cannotAddMoreMsg = "No puedes poner más";
        ClientStrings.placeWeaponsMsg = "Por favor, ponga sus armas, crearé la gema para tí.";
        ClientStrings.placeLabel = "Poner";
        ClientStrings.addGemsLabel = "Añadir gemas.";
        ClientStrings.noHorseMsg = "No tienes caballo en tu inventario.";
        ClientStrings.connectionErrorMsg = "ERROR.  Por favor, comprueba tu conexión a Internet";
        // tipsPrefix ends in ": " and is assigned separately from tipsList. Joining the prefix
        // with a tip produces one space between the colon and the tip text.
        ClientStrings.tipsPrefix = "Consejos: ";
        // tipsList holds 13 tips at indices 0 to 12. Code picking a tip by index must stay below
        // 13, or Java throws ArrayIndexOutOfBoundsException.
        ClientStrings.tipsList = new String[]{
            "Mantén pulsado 2s el botón de chat para abrir el menú de chat.",
            "Lucky boxes will randomly appear every hour.",
            "Un clan puede poseer más de una mina.",
            "Caza monstruos y haz desafíos para aumentar tu fama.",
            "La fama disminuye cuando los personajes están inactivos.",
            "La mazmorra es una gran manera para encontrar los huevos de mascotas.",
            "Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.",
            "Los jefes renacen después de 12 horas.",
            "Utiliza artículos mejorados para recibir huesos aleatoriamente.",
            "Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!",
            "Quédate quieto o usa comida para restaurar PS.",
            "Usa monedas Tyche para entrar gratis a la zona 2.",
            "En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas."
        };
        // chatPhrases holds 18 quick-chat phrases at indices 0 to 17. The rows in the initializer
        // are only layout: six, then three rows of four, all in one flat array.
        ClientStrings.chatPhrases = new String[]{
            "muahahaha!!!", "Un minuto!", "Noob!", "Pro!", "Que retraso!", "Grupo?",
            "Todos se reúne.", "Vamonos!", "¡Ataquemos las minas!", "Cazan a boss!",
            "Quien quiere PK conmigo?", "Muchísimo!", "Quiere PK?", "Quiero entrar en el clan!",
            "El clan necesita nuevo miembro!", "Duerma", "Peligroso! Corren!", "Socorro!"
        };
        ClientStrings.serverSwitchMsg = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";
        ClientStrings.mountsLabel = "Monturas";
        ClientStrings.dismountFightMsg = "Baja del caballo para luchar!";
        ClientStrings.hurryLabel = "Apurar";
        ClientStrings.dismountLabel = "Bajar del caballo";
        ClientStrings.dismountWarning = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
        ClientStrings.battleInfoLabel = "Información de la batalla :";
        ClientStrings.joinBattleLabel = "Unirse a la batalla: ";
        // yesLabel and noLabel are independent fields set in this order. Neither depends on the
        // other or on any decoded value.
        ClientStrings.yesLabel = "Sí";
        ClientStrings.noLabel = "No";
        ClientStrings.newGameLabel = "Nuevo Juego";
        ClientStrings.resumeLabel = "Reanudar";
        ClientStrings.createAccountLabel = "Crear una cuenta";
        ClientStrings.switchAccountLabel = "Cambiar una cuenta";
        ClientStrings.lowResLabel = "Baja resolución";
        ClientStrings.highResLabel = "Alto resolución";
        ClientStrings.restartResMsg = "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
        ClientStrings.deleteLabel = "Eliminar";
        ClientStrings.usernameLabel = "Nombre de usuario";
        ClientStrings.passwordLabel = "Contraseña";
        ClientStrings.menuLabel = "Menú";
        ClientStrings.chooseLabel = "Elegir";
        ClientStrings.closeLabel = "Cerrar";
        ClientStrings.nextLabel = "Siguiente";
        ClientStrings.createLabel = "Crear";
        ClientStrings.levelPrefix = "Nivel: ";
        ClientStrings.levelAbbrevLabel = "Nv";
        ClientStrings.characterNameLabel = "Nombre de Personaje";
        // nameTooShortMsg states a six-character minimum. This constructor only stores the text
        // and checks no name length, so the actual rule lives wherever the name is validated.
        ClientStrings.nameTooShortMsg = "El nombre no puede tener menos de 6 caracteres.";
        ClientStrings.backLabel = "Atrás";
        ClientStrings.keyLabel = "Tecla";
        ClientStrings.chatLabel = "Chat";
        ClientStrings.createNewLabel = "Crear nuevo";
        ClientStrings.buyLabel = "Comprar";
        ClientStrings.attributePointsLabel = "Puntos de atributo: ";
        // skillPointsLabel ends in a colon and two spaces, while attributePointsLabel ends in a
        // colon and one space. The spacing of text joined after each differs by one character.
        ClientStrings.skillPointsLabel = "Puntos de habilidad:  ";
        ClientStrings.mainQuestLabel = "Misión principal:";
        ClientStrings.sideQuestLabel = "Misión secundaria:";
        ClientStrings.mapLabel = "Mapa";
        ClientStrings.acceptLabel = "Acepto";
        // completeLabel2 has the same text as completeLabel but is its own field. Readers of one
        // are unaffected by edits to the other.
        ClientStrings.completeLabel2 = "Completo";
        ClientStrings.cancelLabel = "Cancelar";
        ClientStrings.questLabel = "Misión";
        ClientStrings.chatLabel2 = "Chat";
        ClientStrings.noMessagesLabel = "No tienes mensajes";
        ClientStrings.closeTabLabel = "Cerrar Pestaña";
        ClientStrings.readLabel = "Leer";
        ClientStrings.viewLabel = "Ver";
        ClientStrings.changeLabel = "Cambiar";
        ClientStrings.equipLabel = "Equipo";
        ClientStrings.addPointLabel = "Añadir punto";
        ClientStrings.addLabel = "Añadir";
        ClientStrings.loadingLabel = "Cargando..";
        ClientStrings.cancelQuestMsg = "Quieres cancelar la misión? ";
        ClientStrings.buyConfirmMsg = "Quieres comprar? ";
        ClientStrings.pleaseWaitMsg = "Por favor espere.";
        ClientStrings.leftRingLabel = "Anillo izquierdo";
        ClientStrings.rightRingLabel = "Anillo derecho";
        // dropItemMsg and buyAmountPrompt both begin with a space. That space separates them from
        // whatever text is joined in front of them.
        ClientStrings.dropItemMsg = " ¿Deseas soltar este objeto?";
        ClientStrings.buyAmountPrompt = " Ingresa la cantidad a comprar:";
        ClientStrings.missingItemMsg = "El inventario no tiene el artículo apropiado.";
        ClientStrings.addPointMsg = "Quieres añadir 1 punto? ";
        // enterPointsPrompt ends with a preposition and a space, and maxPointsLabel ends with a
        // space too. Text appended to either continues the sentence after one space.
        ClientStrings.enterPointsPrompt = "Ingresa número de puntos a ";
        ClientStrings.maxPointsLabel = "(menor o igual) ";
        ClientStrings.addSkillPointMsg = "Quieres añadir 1 punto de habilidad?";
        ClientStrings.setQuickAccLabel = "Establecer Acc. Rápido";
        ClientStrings.targetTooFarMsg = "Este objetivo está muy lejos.";
        ClientStrings.groupLabel = "Grupo";
        ClientStrings.noGroupNearbyMsg = "No hay ningún grupo cerca";
        ClientStrings.leavingLabel = "Abandonando";
        ClientStrings.groupDisbandedMsg = "Grupo disuelto";
        ClientStrings.addFriendsLabel = "Agrerar a amigos";
        ClientStrings.joinLabel = "Unirse";
        ClientStrings.tradeLabel = "Negociar";
        ClientStrings.blockLabel = "Bloquear";
        ClientStrings.priceLabel = "Precio";
        ClientStrings.removeFriendMsg = "¿Quieres eliminar a esta persona de tu lista de amigos?";
        ClientStrings.chatStartedPrefix = "Conversación iniciada con ";
        ClientStrings.friendListLabel = "Lista de amigos";
        ClientStrings.makeFriendsMsg = "¡Haz más amigos!";
        ClientStrings.joinGroupMsg = "¿Quieres unirte a este grupo?";
        ClientStrings.createGroupMsg = "¿Deseas crear un grupo?";
        ClientStrings.itemWord = "artículo";
        ClientStrings.useItemMsg = "¿Quieres usar este artículo?";
        ClientStrings.useLabel = "Usar";
        ClientStrings.notLearnedSkillMsg = "Todavia no ha aprendido esta habilidad.";
        ClientStrings.requestLabel = "Solicitar";
        // This is the first of two writes to mpCostPrefix in this constructor. It runs before the
        // later "MN: " assignment, which replaces it.
        ClientStrings.mpCostPrefix = "Costo de PM: ";
        ClientStrings.remainingTimePrefix = "Tiempo restante: ";
        ClientStrings.buffTimePrefix = "Tiempo de Buff: ";
        ClientStrings.effectPrefix = "Efecto: ";
        ClientStrings.effectTimePrefix = "Tiempo de efecto: ";
        ClientStrings.hpBoostPrefix = "Aumento de PS: ";
        ClientStrings.mpBoostPrefix = "Aumento de PM: ";
        ClientStrings.areaEffectPrefix = "Área de efecto: ";
        ClientStrings.selfLabel = "Yo mismo";
        ClientStrings.allLabel = "Todos";
        ClientStrings.inGroupLabel = "En Grupo";
        ClientStrings.enemyLabel = "Enemigo";
        ClientStrings.buffLabel = "Buff";
        ClientStrings.attackLabel = "Atacar";
        ClientStrings.passiveLabel = "Pasivo";
        ClientStrings.skillPrefix = "Habilidad ";
        // backLabel2 is "Volver" while backLabel is "Atrás". The two fields hold different words
        // and are not copies of each other.
        ClientStrings.backLabel2 = "Volver";
        ClientStrings.reviveNowMsg = "¿Quieres resucitar al instante?";
        ClientStrings.sellLabel2 = "Vender";
        ClientStrings.sellPrefix = "Quieres vender ";
        ClientStrings.requiredLevelPrefix = "Nivel requerido: ";
        // friendRequestMsg starts with a space, as does tradeRequestMsg further down. That space
        // separates the message from a name or other text placed before it.
        ClientStrings.friendRequestMsg = " envió la solicitud de amistad. Quieres responder?";
        ClientStrings.confirmLabel = "Confirmar";
        ClientStrings.deleteRequestLabel = "Eliminar solicitud";
        ClientStrings.infoLabel = "Info";
        ClientStrings.chatLabel3 = "Chat";
        ClientStrings.inviteGroupLabel = "Invitar al Grupo";
        ClientStrings.dropItemLabel = "Soltar objecto";
        ClientStrings.goldLabel = "Oro";
        ClientStrings.gemsLabel = "Gemas";
        ClientStrings.exitGameMsg = "Quieres salir del juego?";
        ClientStrings.exitLabel = "Salir";
        ClientStrings.connectingMsg = "Conectando al servidor. Por favor espere.";
        ClientStrings.supportLabel = "Soporte";
        ClientStrings.resetPasswordMsg = "¿Quieres restablecer tu contraseña?";
        ClientStrings.dataSentMsg = "Datos enviados. Por favor, espere...";
        ClientStrings.forgotPasswordLabel = "Olvidé mi contraseña.";
        ClientStrings.timeoutMsg = "Desconexión por tiempo. Vuelve a intentarlo.";
        ClientStrings.registerPrompt = "Ingresa tu correo electrónico y contraseña para registrarte.";
        ClientStrings.levelInsufficientMsg = "Tu nivel no es suficiente";
        ClientStrings.receiveLabel = "Recibes:";
        ClientStrings.extraPointLabel = "Punto extra ";
        ClientStrings.reviveLabel = "Resucitar";
        ClientStrings.createGroupLabel = "Crear nuevo grupo";
        // emptyString is assigned a literal "". After construction it reads as an empty, non-null
        // string rather than null.
        ClientStrings.emptyString = "";
        ClientStrings.inviteFriendMsg = "¿Quieres invitar a tu amigo a tu grupo?";
        ClientStrings.kickedMsg = "Te han expulsado del grupo.";
        // groupDisbandedMsg2 holds a full sentence, while groupDisbandedMsg holds a short phrase.
        // Despite their names, they are not the same text.
        ClientStrings.groupDisbandedMsg2 = "Tu grupo se ha disuelto.";
        ClientStrings.leftGroupMsg = "Saliste del grupo";
        ClientStrings.groupCreatedMsg = "Tu grupo se ha creado exitosamente.";
        ClientStrings.disconnectedMsg = "Has sido desconectado del servidor.";
        ClientStrings.tradeRequestMsg = " quiere negociar contigo. ¿Aceptas?";
        ClientStrings.tradeCancelledMsg = "La negociación ha sido cancelada.";
        ClientStrings.transferLabel = "Transferir";
        // The ten-million limit appears only in this prompt text. No limit is enforced anywhere in
        // this file.
        ClientStrings.transferPrompt = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
        ClientStrings.confirmLabel2 = "Confirmar";
        ClientStrings.transactionDoneMsg = "Transacción completada.";
        ClientStrings.notEnoughMoneyMsg = "No hay suficiente dinero para completar la acción.";
        ClientStrings.tradeCheckMsg = "Comprobaste y quieres negociar?";
        ClientStrings.changeFlagLabel = "Cambiar la bandera";
        ClientStrings.pkLabel = "PK";
        ClientStrings.onLabel = "Encendido ";
        ClientStrings.offLabel = "Apagado";
        ClientStrings.avoidAttackLabel = "Evitar el ataque";
        ClientStrings.priceLabel2 = "Precio: ";
        ClientStrings.messagesLabel = "Mensajes";
        ClientStrings.maxPointsMsg = "La cantidad máxima de puntos a añadir es";
        ClientStrings.changeAreaLabel = "Cambiar de Área";
        ClientStrings.areaLabel = "Área";
        ClientStrings.closeChatLabel = "Cerrar el chat";
        ClientStrings.messageLabel = "Mensaje";
        ClientStrings.friendsLabel = "Amigos";
        ClientStrings.exitLabel2 = "Salir";
        ClientStrings.autoPotionLabel = "PS/PM Automática";
        ClientStrings.autoLabel = "Automático";
        ClientStrings.autoAttackLabel = "Ataque automático ";
        ClientStrings.villageMsg = "Ve a la Aldea Lobo como tu madre te lo pidió.";
        ClientStrings.retryLabel = "Reintentar";
        ClientStrings.effectOnLabel = "Tiene efecto en";
        ClientStrings.endLevelLabel = "Nivel de Terminación";
        ClientStrings.cannotChangeMsg = "No se puede cambiar este artilugio";
        // pleaseWaitDots uses a single ellipsis character followed by a space, not three separate
        // dots. Its length is therefore shorter than the same text written with three periods.
        ClientStrings.pleaseWaitDots = "Por favor, espera… ";
        ClientStrings.tradeDoneLabel = "Negocio realizado";
        ClientStrings.moveToLabel = "Moverse a";
        ClientStrings.keyboardLabel = "teclado";
        ClientStrings.tapLabel = "tecar";
        ClientStrings.ringLabel = "anillo";
        ClientStrings.menuUpper = "MENU";
        ClientStrings.functionLabel = "Función";
        ClientStrings.areaLabel2 = "Área";
        ClientStrings.criticalPrefix = "Crítico: ";
        ClientStrings.allDamagePrefix = "Todos los daños: : ";
        ClientStrings.physicalDamagePrefix = "Daños físicos: ";
        ClientStrings.fireDamagePrefix = "Daños al Fuego: ";
        ClientStrings.poisonDamagePrefix = "Daños Venenos: ";
        ClientStrings.electricDamagePrefix = "Daños Eléctricos: ";
        ClientStrings.dodgePrefix = "Esquivar: ";
        ClientStrings.defensePrefix = "Defensa: ";
        ClientStrings.newPlayerMsg = "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
        ClientStrings.disableTutorialLabel = "Desactivar instrucción";
        ClientStrings.reconnectingMsg = "Reconectando. Por favor, espere.";
        ClientStrings.homeLabel = "Inicio";
        ClientStrings.nextPageLabel = "Página siguiente";
        ClientStrings.noPersonsMsg = "Ninguna persona en la lista";
        ClientStrings.noStrengthMsg = "¡No tienes suficiente fortaleza!";
        ClientStrings.inventoryLabel = "Inventorio ";
        ClientStrings.equipmentLabel = "Equipo";
        ClientStrings.characterLabel = "Personaje";
        ClientStrings.skillTreeLabel = "Árbol de habilidades";
        ClientStrings.questsLabel = "Misiones";
        ClientStrings.settingsLabel = "Configuración";
        ClientStrings.functionsLabel = "Funciónes";
        // controlsHelp is one string split into lines by \n escapes. Its lines are indented with
        // leading spaces, and a run of three \n leaves two empty lines. How it looks depends on
        // whatever draws it honouring \n line breaks.
        ClientStrings.controlsHelp = "-Teclas de control \n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Bluefin Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
        ClientStrings.criticalLabel = "Crítico";
        ClientStrings.penetrationLabel = "Penetración";
        ClientStrings.hpPrefix = "PS: ";
        ClientStrings.defense2Prefix = "Defensa: ";
        ClientStrings.penetration2Prefix = "Penetración: ";
        // mpCostPrefix was already written earlier in this constructor. This write runs second, so
        // once the constructor returns, the field holds "MN: ".
        ClientStrings.mpCostPrefix = "MN: ";
        ClientStrings.iceDamagePrefix = "Los daños por hielo: ";
        ClientStrings.againstDamagePrefix = "Contra los daños: ";
        ClientStrings.killPrefix = "Matar ";
        ClientStrings.pickUpLabel = "Recoger";
        ClientStrings.autoPickLabel = "Recogido automático";
        ClientStrings.inventoryFullMsg = "Inventario lleno.";
        ClientStrings.ghostMsg = "Haga clic en los números correctos para matar al fantasma!";
        // lowResLabel2 repeats the text of lowResLabel as a separate field. Each can be changed
        // without affecting the other.
        ClientStrings.lowResLabel2 = "Baja resolución";
        ClientStrings.reloadLabel = "Recargar";
        ClientStrings.alreadyUsingMsg = "Ya estás usando éste artículo.";
        ClientStrings.boughtLabel = "Comprado";
        ClientStrings.friendAcceptedMsg = " ha aceptado tu solicitud de amistad.";
        ClientStrings.rankLabel = "Rango";
        // upgradeRequiredMsg ends with "Nv " and a trailing space. A level number joined after it
        // appears one space past the abbreviation; for example, joining "5" gives "... Nv 5".
        ClientStrings.upgradeRequiredMsg = "Mejora requerida: Nv ";
        ClientStrings.serverNoticeLabel = "Notificación del servidor";
        ClientStrings.cannotPlaceMsg = "Este objeto no se puede colocar en este Acc. Rápido.";
        ClientStrings.questItemLabel = "Objeto de misión";
        ClientStrings.moveToInvLabel = "Mover al inventario";
        ClientStrings.moveToContLabel = "Mover al contenedor";
        ClientStrings.useAmountPrompt = "Ingresar la cantidad para usar:";
        ClientStrings.storeAmountPrompt = "Ingresar la cantidad para guardar:";
        ClientStrings.sellItemsLabel = "Vender objetos";
        ClientStrings.sellBlueLabel = "Vender todos los objetos azules";
        ClientStrings.sellWhiteLabel = "Vender todos los objetos blancos";
        ClientStrings.noBlueMsg = "No hay ningún objeto azul en el inventario.";
        ClientStrings.noWhiteMsg = "No hay ningún objeto blanco en el inventario.";
        ClientStrings.whiteItemLabel = "Objeto blanco.";
        ClientStrings.blueItemLabel = "Objeto azul.";
        ClientStrings.costLabel = "Costo: ";
        ClientStrings.materialsLabel = "Materiales:";
        ClientStrings.successChanceLabel = "Oportunidad de éxito::";
        // orLabel and orLabel2 are both " o ", with a space on each side. This lets either sit
        // directly between two joined values without extra spacing.
        ClientStrings.orLabel = " o ";
        ClientStrings.upgradeLabel = "Mejora";
        ClientStrings.upgradeWithMsg = "Quieres mejorar el objeto con ";
        ClientStrings.orLabel2 = " o ";
        ClientStrings.chooseUpgradeMsg = "Elige el objeto que quieres mejorar. Te ayudaré.";
        ClientStrings.upgradeThisMsg = "Quieres mejorar este objeto con ";
        ClientStrings.chestLabel = "Cofre";
        ClientStrings.talkToPrefix = "Habla con ";
        ClientStrings.noEventLabel = "No hay evento";
        ClientStrings.eventLabel = "Evento";
        ClientStrings.friendRequestLabel = "Solicitud de amistad.";
        ClientStrings.inviteGroupMsg = "Invitar unirte a este grupo.";
        ClientStrings.tradeRequestLabel = "Solicitud de negocio.";
        ClientStrings.pvpLabel = "PvP";
        ClientStrings.pvpRequestMsg = "La solicitud de PvP.";
        ClientStrings.autoBuffLabel = "Buff automático ";
        ClientStrings.notificationLabel = "Notificación";
        ClientStrings.clanIconQuestion = "Acepta esto como tu icono de clan?";
        ClientStrings.clanIconLabel = "Icono de Clan";
        ClientStrings.uniqueIconLabel = "Icono único de clan";
        ClientStrings.showInfoLabel = "Mostrar información";
        ClientStrings.inviteClanLabel = "Invitar a clan";
        ClientStrings.inviteClanMsg = " Invitar unirte a este clan.";
        ClientStrings.clanInviteLabel = "Invitación de clan.";
        ClientStrings.clanLabel = "Clan";
        ClientStrings.iconPrefix = "Icono: ";
        ClientStrings.memberListLabel = "Lista de miembro";
        ClientStrings.contributePrefix = "Contribuir ";
        ClientStrings.goldContributeMsg = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
        ClientStrings.gemsContributeMsg = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
        ClientStrings.changeSloganLabel = "Cambiar Slogan";
        ClientStrings.changeRulesLabel = "Cambiar Reglas";
        ClientStrings.promoteLabel = "Promover/Degradar";
        ClientStrings.changeInfoPrompt = "Ingrese la información que desea cambiar:";
        ClientStrings.sloganLabel = "Slogan";
        ClientStrings.rulesLabel = "Reglas";
        ClientStrings.membersLabel = "Miembros";
        ClientStrings.rankPrefix = "Rango: ";
        ClientStrings.removeClanLabel = "Remover del clan";
        ClientStrings.leaveClanLabel = "Salir del clan";
        ClientStrings.clanLeaderLabel = "Líder del clan";
        ClientStrings.clanLabel2 = "Clan";
        ClientStrings.clanChatLabel = "Chat de Clan";
        ClientStrings.changeNotifyLabel = "Cambiar notificación";
        ClientStrings.notClanMemberMsg = "No eres miembro de clan.";
        ClientStrings.gemsPrefix = "Gemas: ";
        ClientStrings.contributeClanLabel = "Contribuir al Clan";
        ClientStrings.goldFundPrefix = "Fondo de oro: ";
        ClientStrings.gemFundPrefix = "Fondo de gemas: ";
        ClientStrings.pkModeQuestion = "¿Quieres activar el modo PK?";
        ClientStrings.updateLabel = "Actualizar";
        ClientStrings.miniMapLabel = "Mini Mapa";
        ClientStrings.worldChatLabel = "Chat Mundial";
        ClientStrings.worldChannelPrefix = "Canal Mundial - ";
        ClientStrings.worldChatQuestion = "¿Quieres chatear en Canal mundial? ";
        ClientStrings.withContentLabel = "con el siguiente contenido:";
        ClientStrings.enterContentLabel = "Introducir contenido";
        ClientStrings.groupChatLabel = "Chat de grupo";
        ClientStrings.costPrefix = "Costo ";
        ClientStrings.itemConversionLabel = "Conversión del Objeto";
        ClientStrings.transferUpgradePrefix = "Deseas transferir el nivel de mejora de ";
        // toLabel is " a ", padded on both sides. It joins two values inside
        // transferUpgradePrefix-style sentences without the caller adding spaces.
        ClientStrings.toLabel = " a ";
        ClientStrings.resultLabel = "Resultado:";
        ClientStrings.selectTwoMsg = "Selecciona 2 objetos para transferir.";
        ClientStrings.produceClonesLabel = "Producir clones";
        ClientStrings.noMissionLabel = "No hay misión";
        ClientStrings.upgradeTimePrefix = "Tiempo de mejora: ";
        ClientStrings.createWingsLabel = "Crear Alas";
        ClientStrings.createQuestion = "Quieres crear?";
        ClientStrings.upgradeLabel2 = "Mejorar";
        ClientStrings.useLaterPrefix = "Puedes utilizarlo luego ";
        ClientStrings.reflectLabel = "Reflejar";
        ClientStrings.leaveClanQuestion = "Quieres salir del Clan?";
        ClientStrings.loadingDataMsg = "Cargando datos. Por favor, espere…!";
        ClientStrings.finishedLabel = "Terminado.";
        ClientStrings.renewQuestion = "¿Quieres renovar?";
        ClientStrings.chooseServerLabel = "Elegir el servidor";
        ClientStrings.soundLabel = "Sonido";
        ClientStrings.serverPrefix = "Servidor ";
        ClientStrings.agePrefix = "Edad: ";
        ClientStrings.feedLabel = "Alimentar";
        ClientStrings.worldMapLockedMsg = "La función de Mapa Mundial está bloqueada.";
        ClientStrings.deleteMessageLabel = "Borrar mensaje";
        ClientStrings.cannotUseMsg = "No se puede usar. ";
        ClientStrings.aboutLabel = "Sobre";
        // versionMsg spans two lines through one \n. Its second line ends in a colon and a space,
        // so text joined after it starts one space past the colon.
        ClientStrings.versionMsg = "Knight Age Online\nVersion: ";
        // credits consists of four lines separated by \n, with no trailing newline. Text appended
        // directly would continue on its last line.
        ClientStrings.credits = "Redfox Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nAyuda: FB Knight and Magic";
        ClientStrings.privacyLabel = "Privacidad";
        ClientStrings.incubationTimePrefix = "Tiempo de incubación: ";
        ClientStrings.incubateLabel = "Incubar";
        ClientStrings.lotteryLabel = "Lotería";
        ClientStrings.startLabel = "Comenzar";
        ClientStrings.resumeLabel2 = "Reanudar";
        ClientStrings.chooseAgainLabel = "Elegir de nuevo";
        ClientStrings.combineHintMsg = "Coloque cinco materiales del mismo tipo, te ayudaré.";
        ClientStrings.combineLabel = "Combinar";
        // romanNumerals holds four numerals at indices 0 to 3. An index of 4 or more throws
        // ArrayIndexOutOfBoundsException.
        ClientStrings.romanNumerals = new String[]{"I", "II", "III", "IV"};
        // clanRanks has seven entries. Indices 0 to 5 are rank titles, and index 6 is a message
        // fragment starting with a space, which reads after a name joined in front of it. Code
        // listing ranks should stop at index 5.
        ClientStrings.clanRanks = new String[]{
            "Líder", "Sub-Líder", "Gran Caballero", "Noble Caballero", "Caballero del Honor",
            "Nuevo Miembro", " ha dejado el clan."
        };
        // musicSoundLabels keeps music at index 0 and sound at index 1. Both end in ": ", ready
        // for a value to follow.
        ClientStrings.musicSoundLabels = new String[]{"Música: ", "Sonido: "};
        // characterLabels has four entries at indices 0 to 3, in the order class, hair, eyes,
        // head.
        ClientStrings.characterLabels = new String[]{"Clase", "Pelo", "Ojos", "Cabeza"};
        // classNames holds four class names at indices 0 to 3.
        ClientStrings.classNames = new String[]{"Guerrero", "Asesino", "Hechicera", "Artillera"};
        // hairOptions is a two-by-two array: two rows, each with two entries. Both indices must
        // stay in 0 to 1.
        ClientStrings.hairOptions = new String[][]{{"Paja", "Polvo"}, {"Largo", "Corto"}};
        // eyeOptions is jagged: row 0 has four entries repeating the same two colours, and row 1
        // has only two. An index of 2 or 3 is valid in row 0 but throws
        // ArrayIndexOutOfBoundsException in row 1.
        ClientStrings.eyeOptions = new String[][]{{"Negro", "Azul", "Negro", "Azul"}, {"Circular", "Elfo"}};
        // statNames lists the four attributes in the same order as the second line of tipsB:
        // Fuerza, Destreza, Vitalidad, Inteligencia.
        ClientStrings.statNames = new String[]{"Fuerza", "Destreza", "Vitalidad", "Inteligencia"};
        // storyLines has five entries. The last is an empty string, so a loop over the whole array
        // ends on a blank line.
        ClientStrings.storyLines = new String[]{
            "Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.",
            "La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.",
            "La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.",
            "Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.",
            ""
        };
        // colorNames has ten entries. Index 0 is the option to remove the flag, and indices 1 to 9
        // are colours. "Rojo" appears at both 1 and 7, and "Azul" at both 3 and 8, so a name alone
        // does not identify one index.
        ClientStrings.colorNames = new String[]{
            "Quitar la bandera", "Rojo", "Verde", "Azul",
            "Púrpura", "Amarillo", "Naranja", "Rojo",
            "Azul", "Negro"
        };
        // potionLabels keeps the MP text at index 0 and the HP text at index 1. The first ends
        // with a space and the second does not, so a number joined after index 1 follows with no
        // gap.
        ClientStrings.potionLabels = new String[]{"Usar poción de PM cuando el PM esté por debajo de ", "Usar poción de PS cuando el PS esté por debajo de"};
        // priorityLabels holds two orderings: index 0 for small to large and index 1 for large to
        // small.
        ClientStrings.priorityLabels = new String[]{"Prioridad: <pequeño a grande>", "Prioridad: <grande a pequeño>"};
        // pickupLabels has three entries, matching the three rows of pickupRules by index: items,
        // HP/MP, gold.
        ClientStrings.pickupLabels = new String[]{"Objectos ", "PM / PS ", "Oro "};
        // pickupRules rows hold six, four and two options. In each row the last option is the one
        // that turns pickup off. The trailing comma after the last row is legal in a Java array
        // initializer and adds no row.
        ClientStrings.pickupRules = new String[][]{
            {"Recoger todo", "Recoger los azules", "Recoger los amarillos", "Recoger los Púrpuras", "Recoger los naranja", "No recoger."},
            {"Recoger todo", "Solo recoger PS", "Solo recoger PM", "No recoger."},
            {"Recoger", "No recoger"},};
        // frameNames holds a single entry, so index 0 is its only valid index.
        ClientStrings.frameNames = new String[]{"Recuadro 5"};
        // statusNames holds two entries: index 0 for in progress and index 1 for finished.
        ClientStrings.statusNames = new String[]{"En proceso", "Terminado"};
        // tipsA is built as a local and then placed in tutorialTexts at row 5. It has seven
        // entries, and index 0 is empty.
        String[] tipsA = new String[]{
            "",
            "Hay un mapa miniatura en la parte superior derecha.",
            "Esto muestra su estado actual",
            "Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
            "Para cambiar de objetivos sólo presiona aquí.",
            "Para cambiar barras de acción, toca aquí.",
            "Para conversar con los jugadores cercanos presiona aquí."
        };
        // tipsB has ten entries and becomes row 7 of tutorialTexts. Its second line names the same
        // four stats as statNames, in the same order.
        String[] tipsB = new String[]{
            "Para añadir Atributos, presiona Personaje.",
            "Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.",
            "Cada vez que subas de nivel ganarás 1 punto extra.",
            "También ganarás 5 puntos para que los distribuyas como tú quieras.",
            "Mira la información de tu personaje.",
            "Intenta agregar puntos a la sección de salud para ver el cambio.",
            "Muévete aquí y presiona Elegir.",
            "Muy bien. Ahora ve como aumenta tu índice.",
            "Cuando subes de nivel, tus habilidades también aumentarán.",
            "Mueve el cursor aquí para ver."
        };
        // tutorialTexts has ten rows with lengths 5, 10, 13, 9, 10, 7, 3, 10, 11 and 8. Rows 5 and
        // 7 are the tipsA and tipsB arrays themselves, not copies, because an array initializer
        // stores references. Empty strings inside a row hold no text for that step but still take
        // up an index.
        ClientStrings.tutorialTexts = new String[][]{
            {
                "Bienvenido a Knight and Magic.", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", "", "Ahora dirígete al punto amarillo intermitente."
            },
            {
                "Para luchar contra un monstruo presiona sobre él.", "La pequeña flecha azul indica dónde estás apuntando.", "", "Derrota monstruos para ganar experiencia y objetos.", "Más monstruos ahora.", "", "Objetos recogidos se guardan en el inventario", "Vamos a ver INVENTARIO...", "Haz clic aquí.", "Luego presiona sobre el icono de MOCHILA."
            },
            {
                "Puede poner todo en tu inventario.", "Actualmente tienes varias pociones de PS, PM y algunos objetos.", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "Pero hay un método aún más rápido.", "Presiona otra vez sobre la poción de curación.", "Presiona aquí.", "y Establecer Acc. Rápido.", "Vamos a ver INVENTARIO, clic aquí", "Para volver, clic aquí.", "Hazlo de la misma manera para usar PM.", "Usar Acc. Rápido es muy conveniente."
            },
            {
                "Hay más objetos en tu inventario.", "Además de hacerte lucir mejor, te harán más fuerte.", "Equiparlos incrementará tu salud.", "Intenta equiparlos ahora.", "Presciona Selecionar y elige Usar", "Es muy fácil. No?", "Lo que sea que equipes aparecerá en tu inventario.", "Elige Inventario para ver tus objetos", "Mueve tu cursor aquí."
            }, {
                "La información del personaje le ayuda a saber qué ropa está llevando.", "El lado izquierdo muestra tu personaje, tu salud y los puntos PK.", "El lado derecho muestra poder de ataque y de defensa.", "Esto es lo que llevas ahora.", "Cuando quieras equiparte un objeto de tu inventario. ", "Elige el recuadro y cambia el objeto. ", "También es una gran manera de comparar el poder de diferentes objetos.", "Prueba esta función al encontar un nuevo objeto.", "Ahora, continuamos la aventura.", "Clic derecho para salir."
            },
            tipsA,
            {
                "Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú",
                "Para añadir Atributos, presiona Personaje", "Para añadir Habilidades, presiona Arbol de Habilidades"
            },
            tipsB,
            {
                "Para añadir Puntos de Habilidad presiona aquí", "ABRIR MISIONES, clic aquí", "Aquí aprenderás más sobre misiones activas.", "Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", "Cada vez que subas de nivel ganarás 1 punto de habilidades extra.", "Agrega puntos a la habilidad que creas que es mejor para tu personaje.", "Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.", "Para añadir Habilidades, presiona Arbol de Habilidades.", "Usar Acc. Rápido es muy conveniente.", "Usa Acc. Rápido y volve compruebar tu Fuerza.", ""
            },
            {
                "ABRIR MISIONES, clic MENU.", "Mueve el cursor aquí para ver.", "Este menu es tu registro de misiones ", "El lado izquierdo muestra misiones activas.", "El lado derecho muestra misiones completas. ", "Aquí aprenderás más sobre misiones activas.", "Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", ""
            }
        };
        // tutorialHints also has ten rows, with lengths 5, 10, 13, 9, 10, 9, 3, 10, 11 and 8.
        // These match tutorialTexts row by row except row 5, which has nine hints against seven
        // texts, so one row and step index addresses both arrays only where both rows are long
        // enough. Most entries are empty strings.
        ClientStrings.tutorialHints = new String[][]{
            {"", "", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", ""},
            {"Para luchar contra un monstruo presiona sobre él.", "", "", "", "", "", "", "", "Eligir Menu - Inventario - Personaje..", "presiona aquí. "},
            {"", "", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "", "", "Presiona otra vez sobre la poción de curación.", "", "Presiona aquí. ", " y Establecer Acc. Rápido, luego recuadro 5. ", "", ""}, {"", "", "", "", "Haz clic aquí y usar. ", "", "", "", "Vamos a ver INVENTARIO, clic aquí"},
            {"", "", "", "", "", "", "", "", "", "Para volver, clic aquí."}, {
                "",
                " Hay un mapa miniatura en la parte superior derecha.",
                " El punto amarillo intermitente te indica a dónde debes ir.", "", " Para ver la información del objetivo, toca cualquier objetivo y mira aquí.", " Para cambiar de objetivos sólo presiona aquí.", " Para cambiar barras de acción, toca aquí.", " Para conversar con los jugadores cercanos presiona aquí.", ""
            }, {"", "", "presiona aquí."}, {"", "", "", "", "", "", "Para añadir Atributos, presiona Personaje", "", "", "Para añadir Habilidades, presiona Arbol de Habilidades"}, {"", "", "", "", "", "", "", "Elijir un Habilidade y añadir puntos", "", "", ""}, {"", "ABRIR MISIONES, clic aquí", "", "", "", "Aquí aprenderás más sobre misiones activas.", "", ""},};
    }
    // Encoded text read by the decoders in the constructor.
    private static short[] encodedData;

    /**
     * Each call allocates a new array and stores it in encodedData, replacing whatever array was
     * held before. Decoders read the field's value at the moment the constructor passes it, so an
     * array swapped in later does not affect strings already decoded.
     */
    public static void cinitclone() {
        // This file never reads any element of the table itself. The array is only handed whole to
        // the decoders in the constructor.
        encodedData = new short[]{2877, 2846, 2845, 2843, 2828, 2839, 2882, 2904, 2873, 2824, 2841, 2847, 2841, 2844, 2839, 499, 464, 467, 469, 450, 473, 396, 406, 499, 472, 469, 467, 472, 466, 479, 466, 473, 2805, 2766, 2760, 2773, 2761, 560, 537, 540, 530, 528, 597, 537, 532, 597, 551, 528, 530, 540, 646, 539, 1174, 1214, 1201, 1204, 1193, 1210, 1275, 1213, 1210, 1192, 1199, 408, 432, 447, 442, 423, 436, 501, 422, 416, 438, 438, 432, 422, 422, 553, 513, 526, 523, 534, 517, 580, 514, 517, 525, 520, 1903, 1859, 1856, 1859, 1885, 1881, 1865, 1804, 1817, 1804, 1857, 1869, 1880, 1865, 1886, 1861, 1869, 1856, 1865, 1887, 1804, 1877, 1804, 1856, 1859, 1887, 1804, 1869, 1871, 1880, 1881, 1869, 1856, 1861, 1878, 1869, 1886, 1989, 1804, 1884, 1869, 1886, 1869, 1804, 1881, 1887, 1880, 1865, 1864, 1794, 2807, 2758, 2769, 2773, 2752, 2769, 2227, 2203, 2195, 2204, 2203, 2188, 2189, 2244, 2270, 1563, 1574, 1570, 1578, 1647, 1656, 1655, 1659, 1651, 1641, 1637, 1638, 1656, 1947, 1956, 1953, 1953, 1964, 2029, 1949, 1960, 1980, 1976, 1960, 1852, 1964, 3026, 3071, 3063, 3062, 3058, 2995, 3039, 3068, 3057, 3068, 3150, 3178, 3181, 3170, 3184, 2702, 2723, 2750, 2728, 2729, 2796, 2728, 2729, 2720, 2796, 2702, 2723, 2751, 2749, 2745, 2729, 3081, 3135, 3119, 3132, 3115, 3178, 3118, 3119, 3178, 3084, 3135, 3119, 3117, 3109, 2256, 2301, 2273, 2275, 2279, 2295, 2226, 2294, 2295, 2226, 2267, 2302, 2279, 2273, 2299, 2301, 2300, 2295, 2273, 1091, 1121, 1265, 1267, 1134, 970, 1000, 996, 1017, 998, 937, 1005, 1004, 937, 965, 998, 1003, 998, 2218, 2205, 2192, 2192, 2201, 2268, 2225, 2197, 2191, 2184, 2201, 2190, 2197, 2195, 2191, 2195, 1453, 1408, 1414, 1422, 1473, 1452, 1412, 1420, 1422, 1427, 1416, 1408, 1523, 1489, 1501, 1472, 1503, 1424, 1524, 1493, 1475, 1369, 1474, 1476, 1497, 1491, 1503, 1432, 1460, 1448, 1455, 1466, 1545, 1579, 1577, 1574, 1596, 1569, 1572, 1577, 1580, 1575, 1640, 1580, 1581, 1640, 1562, 1575, 1579, 1577, 2485, 2454, 2437, 2437, 2450, 2437, 2454, 2519, 2451, 2450, 2519, 2484, 2456, 2437, 2454, 2459, 1946, 1973, 1953, 1970, 1958, 1973, 1971, 1981, 1979, 2144, 2129, 2142, 2116, 2129, 2142, 2143, 2420, 2373, 2381, 2384, 2380, 2383, 2304, 2401, 2382, 2388, 2377, 2375, 2389, 2383, 655, 697, 681, 698, 685, 748, 680, 681, 748, 641, 697, 702, 687, 677, 549, 672, 685, 683, 675, 703, 1201, 1159, 1175, 1156, 1171, 1234, 1174, 1175, 1182, 1234, 1214, 1181, 1168, 1181, 1234, 1211, 1180, 1183, 1181, 1152, 1158, 1171, 1182, 2266, 2294, 2282, 2285, 2296, 2233, 2301, 2300, 2293, 2233, 2260, 2296, 2283, 1909, 1876, 1858, 1880, 1876, 1859, 1861, 1886, 539, 554, 561, 574, 639, 571, 570, 639, 542, 557, 570, 561, 574, 2952, 2997, 3001, 2984, 3007, 2980, 2978, 3007, 2984, 3006, 1713, 1688, 1668, 1688, 1751, 1683, 1682, 1751, 1691, 1686, 1751, 1722, 1666, 1682, 1669, 1667, 1682, 1139, 1109, 1117, 1109, 1118, 1092, 1109, 1090, 1113, 1119, 1040, 1137, 1109, 1118, 1119, 1091, 1119, 981, 1016, 996, 998, 994, 1010, 951, 986, 994, 1010, 997, 995, 1016, 1268, 1234, 1216, 1236, 1222, 1173, 1249, 1232, 1223, 1240, 1236, 1241, 1232, 1222, 2292, 2243, 2254, 2254, 2247, 2178, 2246, 2247, 2178, 2290, 2251, 2247, 2246, 2256, 2243, 882, 861, 862, 861, 792, 895, 845, 857, 842, 860, 849, 985, 854, 997, 962, 989, 974, 967, 907, 975, 974, 907, 1000, 970, 991, 970, 968, 990, 966, 969, 970, 984, 907, 922, 799, 824, 807, 820, 829, 881, 821, 820, 881, 786, 816, 805, 816, 818, 804, 828, 819, 816, 802, 881, 867, 2551, 2512, 2511, 2524, 2517, 2457, 2525, 2524, 2457, 2554, 2520, 2509, 2520, 2522, 2508, 2516, 2523, 2520, 2506, 2457, 2442, 2645, 2679, 2677, 2673, 2681, 2616, 2642, 2685, 2686, 2685, 1708, 1670, 1690, 1675, 1678, 1675, 1743, 1675, 1674, 1743, 1696, 1693, 1664, 2054, 2091, 2094, 2085, 2154, 2053, 2095, 2105, 2110, 2095, 2813, 2768, 2773, 2782, 2705, 2804, 2754, 2757, 2772, 1152, 1203, 1188, 1199, 1184, 1509, 1492, 1475, 1475, 1488, 1483, 1488, 1659, 1610, 1624, 1604, 1547, 1615, 1614, 1547, 1638, 1604, 1605, 1631, 1610, 1754, 1610, 815, 781, 783, 768, 794, 775, 770, 783, 778, 769, 2200, 2234, 2235, 2209, 2228, 2084, 2228, 2293, 2196, 2215, 2230, 2234, 2236, 2215, 2236, 2214, 2007, 2044, 2022, 2016, 2035, 2038, 2035, 1970, 2035, 2046, 1970, 2015, 2023, 2044, 2038, 2045, 1970, 1985, 2023, 2018, 2039, 2016, 2043, 2045, 2016, 1011, 962, 976, 972, 899, 998, 976, 983, 977, 966, 960, 971, 972, 1095, 1132, 1142, 1136, 1123, 1126, 1123, 1058, 1105, 1143, 1120, 1142, 1127, 1136, 1136, 1251, 1132, 1127, 1123, 265, 299, 297, 294, 316, 289, 292, 297, 300, 295, 438, 413, 391, 385, 402, 407, 402, 467, 402, 415, 467, 446, 390, 413, 407, 412, 467, 442, 413, 405, 406, 385, 410, 412, 385, 1487, 1532, 1515, 1504, 1519, 1592, 1556, 1559, 1554, 1557, 1562, 1627, 1567, 1566, 1627, 1592, 1562, 1567, 1690, 1549, 1566, 1545, 1566, 1544, 2042, 2001, 2012, 1997, 1994, 2012, 2006, 2005, 2014, 2011, 2014, 1951, 2011, 2010, 1951, 2003, 2014, 1951, 2034, 1994, 2010, 1997, 1995, 2010, 1483, 1504, 1523, 1509, 1388, 1519, 1284, 1313, 1329, 1318, 1312, 1333, 1396, 1333, 1336, 1396, 1303, 1341, 1329, 1336, 1339, 1609, 1644, 1660, 1643, 1645, 1656, 1593, 1656, 1653, 1593, 1616, 1655, 1663, 1648, 1660, 1643, 1655, 1654, 290, 256, 279, 258, 275, 256, 275, 256, 1623, 1650, 1634, 1637, 1643, 1640, 1575, 1611, 1646, 1632, 1634, 1653, 1640, 2887, 2917, 2930, 2919, 2934, 2917, 2934, 2917, 1884, 1913, 1897, 1902, 1888, 1891, 1836, 1882, 1893, 1897, 1890, 1912, 1891};
    }

    /**
     * Setting encodedData to null releases this class's reference to the table. After this call, a
     * constructor run without a fresh cinitclone() passes null to every decoder. Fields already
     * filled by an earlier construction keep their text.
     */
    public static void clears() {
        encodedData = null;
    }
}
