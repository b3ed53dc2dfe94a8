/*
 * Loads bitmap fonts, each built from one sprite image and a binary table of glyph rectangles, and
 * uses them to measure, wrap and draw text. The static initializer fills a shared code table
 * first. It then decodes the default character set from that table, and initFonts decodes every
 * font's image name and glyph-data name from the same table before running the constructor. Each
 * font keeps a character string whose positions index rows of its glyph table, so measureWidth,
 * wrapLines and drawText all map a character to a row and advance by that row's width. Static
 * accessors read both instance and static fields, each behind a check on an external state value.
 * clears drops the shared table and every public font, so initFonts has to run before clears, or
 * after the static fields are filled again.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.IOException;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Instances are made only by initFonts through the private constructor; the public static fields
 * are how other code reaches the shared fonts.
 */
public final class BitmapFont {
    /**
     * Shared table that every decode in this class reads; it is assigned once in initCodeTable and
     * set to null by clears.
     */
    private static short[] codeTable;
    /**
     * Character set shared by the first eighteen fonts built in initFonts; it is decoded from
     * codeTable right after that table is filled.
     */
    private static String defaultChars;
    /**
     * Each public font field stays null until initFonts assigns it. clears sets it back to null,
     * and no method here checks for null before use.
     */
    public static BitmapFont titleFont;
    public static BitmapFont subtitleFont;
    public static BitmapFont captionFont;
    public static BitmapFont labelFont;
    public static BitmapFont headingFont;
    public static BitmapFont buttonFont;
    public static BitmapFont menuFont;
    public static BitmapFont tooltipFont;
    public static BitmapFont monoFont;
    public static BitmapFont boldFont;
    public static BitmapFont italicFont;
    public static BitmapFont smallFont;
    public static BitmapFont largeFont;
    public static BitmapFont symbolFont;
    public static BitmapFont iconFont;
    public static BitmapFont hintFont;
    public static BitmapFont errorFont;
    public static BitmapFont footerFont;
    /**
     * Sprite sheet that drawText cuts glyph regions from; loaded by the constructor using the font
     * name.
     */
    private ImageUtil image;
    /**
     * Extra pixels added after every glyph. The constructor sets it to zero and nothing shown
     * changes it, so advances come from the glyph table alone.
     */
    private int spacing;
    /**
     * Lookup string for glyphs: the position of a character in this string is the glyph row used
     * for it, and a character not found falls back to row 0.
     */
    private String characters;
    /**
     * One row of four ints per glyph, read from the data stream. Entries 0 to 3 are passed in
     * order to the region draw, and entry 2 is also the horizontal advance used by measureWidth
     * and drawText.
     */
    private int[][] glyphs;
    private String fontName;
    /**
     * Taken from entry 3 of the last glyph row when the table loads; it stays 0 if loading fails
     * before that point.
     */
    private int lineHeight;

    /**
     * Builds one font from its character set, the image name and the name of the glyph stream. A
     * failure anywhere is printed and logged together with the font name instead of being thrown,
     * so callers always get an instance, though its image or glyphs may still be unset. The last
     * argument is not read.
     */
    private BitmapFont(String skinName, String fontName, String glyphsData, int seqNum) {
        try {
            // The first argument becomes the lookup string, so its character order must match the
            // row order in the glyph stream.
            characters = skinName;
            spacing = 0;
            this.fontName = fontName;
            // The image is looked up through the getFontName accessor rather than the field
            // directly, so it receives whatever that accessor returns for this instance.
            image = Loader.loadImage(BitmapFont.getFontName(this));
            DataInputStream dis = null;
            try {
                // The stream holds a glyph count followed by four values per glyph, all read with
                // the same readValue call, so the row count and the stream layout must agree.
                dis = Assets.openStream(glyphsData);
                // The first value read sets the row count; each row is then filled with exactly
                // four values in stream order.
                glyphs = new int[ObfuscatedStringConfig.readValue(dis)][];
                for (int i = 0; i < BitmapFont.getGlyphs(this).length; ++i) {
                    BitmapFont.getGlyphs(this)[i] = new int[4];
                    BitmapFont.getGlyphs(this)[i][0] = ObfuscatedStringConfig.readValue(dis);
                    BitmapFont.getGlyphs(this)[i][1] = ObfuscatedStringConfig.readValue(dis);
                    BitmapFont.getGlyphs(this)[i][2] = ObfuscatedStringConfig.readValue(dis);
                    BitmapFont.getGlyphs(this)[i][3] = ObfuscatedStringConfig.readValue(dis);
                }
                // A zero count makes this index -1, which throws and lands in the catch below,
                // leaving glyphs as an empty array and lineHeight at 0.
                lineHeight = BitmapFont.getGlyphs(this)[BitmapFont.getGlyphs(this).length - 1][3];
            }
            catch (Exception e) {
                // the stream is only closed when reading the glyph table fails
                try {
                    FieldReader.closeStream(dis);
                }
                catch (IOException closeError) {
                    Strings.printStack(closeError);
                }
            }
        }
        catch (Exception error) {
            // This outer handler catches failures outside the glyph read, such as the image load.
            // The inner handler already absorbs errors from the glyph stream and never reaches
            // here.
            Strings.printStack(error);
            short[] table = BitmapFont.getCodeTable();
            int seed = BitmapFont.identityCode(Loader.errorMessageKey());
            // Logs one line made of a decoded message followed by the font name, using the same
            // table, offset, length and key pattern as the other decodes.
            Loader.printLine(Strings.toStringSB(Assets.appendString(new StringBuffer(BitmapFont.unscrambleSeventh(table, 0x1AAA04 ^ BitmapFont.identityCode(ObfuscatedStringConfig.errorMessageOffset()), 0x1ABA88 ^ BitmapFont.identityCode(StringLookup.errorMessageLength()), 0x1AC317 ^ seed)), fontName)));
        }
    }

    /**
     * Builds every font in sequence. For each one it decodes an image name and a glyph-data name
     * from the shared table, then calls the constructor. The first eighteen use the shared default
     * character set; the last six decode their own. Eighteen results go into the public fields,
     * and the other six are built and dropped. The code table and default characters must already
     * be set, so this depends on the static initializer having run and clears not having run
     * since.
     */
    public static void initFonts() {
        // Each block follows the same pattern: take a fresh reference to the table, derive a seed
        // from identityCode of a key object, and XOR each literal constant with identityCode of
        // another object to get the offset, length and key for one of the eight decode wrappers.
        String titleChars = BitmapFont.getDefaultChars();
        short[] titleNameTable = BitmapFont.getCodeTable();
        int titleNameSeed = BitmapFont.identityCode(FieldReader.titleNameKey());
        String titleName = BitmapFont.unscrambleSixth(titleNameTable, 0x1AB22F ^ BitmapFont.identityCode(TextHelper.titleNameOffset()), 0xDBFC ^ BitmapFont.identityCode(Loader.titleNameLength()), 0x1AA2E7 ^ titleNameSeed);
        short[] titleDataTable = BitmapFont.getCodeTable();
        int titleDataSeed = BitmapFont.identityCode(ObfuscatedStringConfig.titleDataKey());
        // Decoding happens before the constructor runs, so a null decode result goes straight into
        // the constructor as the name or data argument.
        titleFont = new BitmapFont(titleChars, titleName, BitmapFont.unscrambleThird(titleDataTable, 0x1AB3FB ^ BitmapFont.identityCode(Converter.titleDataOffset()), 0x1AA7D1 ^ BitmapFont.identityCode(Converter.titleDataLength()), 0x1AB89D ^ titleDataSeed), 0);

        String subtitleChars = BitmapFont.getDefaultChars();
        short[] subtitleNameTable = BitmapFont.getCodeTable();
        int subtitleNameSeed = BitmapFont.identityCode(FieldReader.subtitleNameKey());
        String subtitleName = BitmapFont.unscrambleEighth(subtitleNameTable, 0xDDCE ^ BitmapFont.identityCode(Loader.subtitleNameOffset()), 0xDCC1 ^ BitmapFont.identityCode(Strings.subtitleNameLength()), 0xD55E ^ subtitleNameSeed);
        short[] subtitleDataTable = BitmapFont.getCodeTable();
        int subtitleDataSeed = BitmapFont.identityCode(FieldReader.subtitleDataKey());
        subtitleFont = new BitmapFont(subtitleChars, subtitleName, BitmapFont.unscrambleSixth(subtitleDataTable, 0x1AAE0A ^ BitmapFont.identityCode(Assets.subtitleDataOffset()), 0x1AC9D7 ^ BitmapFont.identityCode(Loader.errorMessageKey()), 0x1AA61C ^ subtitleDataSeed), 0);

        String captionChars = BitmapFont.getDefaultChars();
        short[] captionNameTable = BitmapFont.getCodeTable();
        int captionNameSeed = BitmapFont.identityCode(FieldReader.captionNameKey());
        String captionName = BitmapFont.unscrambleSixth(captionNameTable, 0x1AAABE ^ BitmapFont.identityCode(Loader.captionNameOffset()), 0xDC9A ^ BitmapFont.identityCode(Loader.captionNameLength()), 0x1AA919 ^ captionNameSeed);
        short[] captionDataTable = BitmapFont.getCodeTable();
        int captionDataSeed = BitmapFont.identityCode(TextHelper.captionDataKey());
        captionFont = new BitmapFont(captionChars, captionName, BitmapFont.unscrambleSeventh(captionDataTable, 0x1AAF9F ^ BitmapFont.identityCode(TextHelper.captionDataOffset()), 0x1AB334 ^ BitmapFont.identityCode(Loader.captionDataLength()), 0x1AC19C ^ captionDataSeed), 0);

        String labelChars = BitmapFont.getDefaultChars();
        short[] labelNameTable = BitmapFont.getCodeTable();
        int labelNameSeed = BitmapFont.identityCode(TextHelper.labelNameKey());
        String labelName = BitmapFont.unscrambleFirst(labelNameTable, 0x1AA609 ^ BitmapFont.identityCode(TextHelper.labelNameOffset()), 0x1AC1BD ^ BitmapFont.identityCode(TextHelper.labelNameLength()), 0x1AA993 ^ labelNameSeed);
        short[] labelDataTable = BitmapFont.getCodeTable();
        int labelDataSeed = BitmapFont.identityCode(TextHelper.labelDataKey());
        labelFont = new BitmapFont(labelChars, labelName, BitmapFont.unscrambleSixth(labelDataTable, 0x1AB282 ^ BitmapFont.identityCode(Assets.labelDataOffset()), 0x1AAF71 ^ BitmapFont.identityCode(ObfuscatedStringConfig.labelDataLength()), 0x1AA9B0 ^ labelDataSeed), 0);

        String headingChars = BitmapFont.getDefaultChars();
        short[] headingNameTable = BitmapFont.getCodeTable();
        int headingNameSeed = BitmapFont.identityCode(ObfuscatedStringConfig.headingNameKey());
        String headingName = BitmapFont.unscrambleFifth(headingNameTable, 0x1AB730 ^ BitmapFont.identityCode(FieldReader.headingNameOffset()), 0x1AAF83 ^ BitmapFont.identityCode(Converter.headingNameLength()), 0x1AA36A ^ headingNameSeed);
        short[] headingDataTable = BitmapFont.getCodeTable();
        int headingDataSeed = BitmapFont.identityCode(TextHelper.headingDataKey());
        headingFont = new BitmapFont(headingChars, headingName, BitmapFont.unscrambleEighth(headingDataTable, 0x1AC04A ^ BitmapFont.identityCode(Assets.headingDataOffset()), 0x1AB619 ^ BitmapFont.identityCode(Converter.headingDataLength()), 0x1AC035 ^ headingDataSeed), 0);

        String buttonChars = BitmapFont.getDefaultChars();
        short[] buttonNameTable = BitmapFont.getCodeTable();
        int buttonNameSeed = BitmapFont.identityCode(StringLookup.buttonNameKey());
        String buttonName = BitmapFont.unscrambleThird(buttonNameTable, 0x1AC437 ^ BitmapFont.identityCode(TextHelper.buttonNameOffset()), 0x1ABA18 ^ BitmapFont.identityCode(TextHelper.buttonNameLength()), 0x1AC7B2 ^ buttonNameSeed);
        short[] buttonDataTable = BitmapFont.getCodeTable();
        int buttonDataSeed = BitmapFont.identityCode(ObfuscatedStringConfig.buttonDataKey());
        buttonFont = new BitmapFont(buttonChars, buttonName, BitmapFont.unscrambleThird(buttonDataTable, 0xDDBB ^ BitmapFont.identityCode(Loader.buttonDataOffset()), 0x1AB258 ^ BitmapFont.identityCode(TextHelper.buttonDataLength()), 0x1AB7F7 ^ buttonDataSeed), 0);

        String menuChars = BitmapFont.getDefaultChars();
        short[] menuNameTable = BitmapFont.getCodeTable();
        int menuNameSeed = BitmapFont.identityCode(Assets.menuNameKey());
        String menuName = BitmapFont.unscrambleFirst(menuNameTable, 0x1AC907 ^ BitmapFont.identityCode(FieldReader.menuNameOffset()), 0xDBFA ^ BitmapFont.identityCode(TextHelper.menuNameLength()), 0x1AA5DC ^ menuNameSeed);
        short[] menuDataTable = BitmapFont.getCodeTable();
        int menuDataSeed = BitmapFont.identityCode(ObfuscatedStringConfig.menuDataKey());
        menuFont = new BitmapFont(menuChars, menuName, BitmapFont.unscrambleSecond(menuDataTable, 0x1AB15B ^ BitmapFont.identityCode(Converter.menuDataOffset()), 0x1AB2D0 ^ BitmapFont.identityCode(Loader.menuDataLength()), 0x1AC7DE ^ menuDataSeed), 0);

        String spareChars = BitmapFont.getDefaultChars();
        short[] spareNameTable = BitmapFont.getCodeTable();
        int spareNameSeed = BitmapFont.identityCode(Assets.spareNameKey());
        String spareName = BitmapFont.unscrambleFirst(spareNameTable, 0x1AA930 ^ BitmapFont.identityCode(Loader.spareNameOffset()), 0x1ABD93 ^ BitmapFont.identityCode(ObfuscatedStringConfig.spareNameLength()), 0x1AC492 ^ spareNameSeed);
        short[] spareDataTable = BitmapFont.getCodeTable();
        int spareDataSeed = BitmapFont.identityCode(Loader.spareDataKey());
        // The spare font is built with the default characters but is not stored; its constructor
        // still loads the image and glyph stream and logs any failure.
        new BitmapFont(spareChars, spareName, BitmapFont.unscrambleSeventh(spareDataTable, 0x1AC00F ^ BitmapFont.identityCode(FieldReader.spareDataOffset()), 0x1ABA76 ^ BitmapFont.identityCode(TextHelper.spareDataLength()), 0x1AAF34 ^ spareDataSeed), 0);

        String tooltipChars = BitmapFont.getDefaultChars();
        short[] tooltipNameTable = BitmapFont.getCodeTable();
        int tooltipNameSeed = BitmapFont.identityCode(TextHelper.tooltipNameKey());
        String tooltipName = BitmapFont.unscrambleSeventh(tooltipNameTable, 0x1AADA3 ^ BitmapFont.identityCode(Converter.defaultCharsLength()), 0x1AB6BC ^ BitmapFont.identityCode(Strings.tooltipNameLength()), 0x1AB8B5 ^ tooltipNameSeed);
        short[] tooltipDataTable = BitmapFont.getCodeTable();
        int tooltipDataSeed = BitmapFont.identityCode(Strings.tooltipDataKey());
        tooltipFont = new BitmapFont(tooltipChars, tooltipName, BitmapFont.unscrambleFourth(tooltipDataTable, 0x1ABBB7 ^ BitmapFont.identityCode(FieldReader.tooltipDataOffset()), 0x1AC53F ^ BitmapFont.identityCode(FieldReader.tooltipDataLength()), 0x1AB777 ^ tooltipDataSeed), 0);

        String monoChars = BitmapFont.getDefaultChars();
        short[] monoNameTable = BitmapFont.getCodeTable();
        int monoNameSeed = BitmapFont.identityCode(TextHelper.monoNameKey());
        String monoName = BitmapFont.unscrambleFifth(monoNameTable, 0x1AC04C ^ BitmapFont.identityCode(Loader.monoNameOffset()), 0x1AAF78 ^ BitmapFont.identityCode(ObfuscatedStringConfig.labelDataLength()), 0xD0F1 ^ monoNameSeed);
        short[] monoDataTable = BitmapFont.getCodeTable();
        int monoDataSeed = BitmapFont.identityCode(TextHelper.monoDataKey());
        monoFont = new BitmapFont(monoChars, monoName, BitmapFont.unscrambleSeventh(monoDataTable, 0x1AB857 ^ BitmapFont.identityCode(Assets.monoDataOffset()), 0x1AC9AB ^ BitmapFont.identityCode(Strings.monoDataLength()), 0x1AC149 ^ monoDataSeed), 0);

        String boldChars = BitmapFont.getDefaultChars();
        short[] boldNameTable = BitmapFont.getCodeTable();
        int boldNameSeed = BitmapFont.identityCode(FieldReader.boldNameKey());
        String boldName = BitmapFont.unscrambleEighth(boldNameTable, 0x1AA557 ^ BitmapFont.identityCode(TextHelper.boldNameOffset()), 0x1AAAF9 ^ BitmapFont.identityCode(Strings.boldNameLength()), 0x1AA825 ^ boldNameSeed);
        short[] boldDataTable = BitmapFont.getCodeTable();
        int boldDataSeed = BitmapFont.identityCode(Assets.boldDataKey());
        boldFont = new BitmapFont(boldChars, boldName, BitmapFont.unscrambleSecond(boldDataTable, 0xD946 ^ BitmapFont.identityCode(Strings.boldDataOffset()), 0x1AB352 ^ BitmapFont.identityCode(Loader.boldDataLength()), 0x1AB6FC ^ boldDataSeed), 0);

        String italicChars = BitmapFont.getDefaultChars();
        short[] italicNameTable = BitmapFont.getCodeTable();
        int italicNameSeed = BitmapFont.identityCode(FieldReader.italicNameKey());
        String italicName = BitmapFont.unscrambleSecond(italicNameTable, 0x1AB416 ^ BitmapFont.identityCode(ObfuscatedStringConfig.italicNameOffset()), 0x1ABA45 ^ BitmapFont.identityCode(Assets.italicNameLength()), 0x1AAFA3 ^ italicNameSeed);
        short[] italicDataTable = BitmapFont.getCodeTable();
        int italicDataSeed = BitmapFont.identityCode(ObfuscatedStringConfig.italicDataKey());
        italicFont = new BitmapFont(italicChars, italicName, BitmapFont.unscrambleFourth(italicDataTable, 0xDE74 ^ BitmapFont.identityCode(Converter.italicDataOffset()), 0x1ABDED ^ BitmapFont.identityCode(Converter.italicDataLength()), 0x1AA265 ^ italicDataSeed), 0);

        String smallChars = BitmapFont.getDefaultChars();
        short[] smallNameTable = BitmapFont.getCodeTable();
        int smallNameSeed = BitmapFont.identityCode(Strings.smallNameKey());
        String smallName = BitmapFont.unscrambleEighth(smallNameTable, 0x1AB83C ^ BitmapFont.identityCode(Strings.smallNameOffset()), 0x1AAEB8 ^ BitmapFont.identityCode(Assets.smallNameLength()), 0x1AC234 ^ smallNameSeed);
        short[] smallDataTable = BitmapFont.getCodeTable();
        int smallDataSeed = BitmapFont.identityCode(Strings.smallDataKey());
        smallFont = new BitmapFont(smallChars, smallName, BitmapFont.unscrambleSixth(smallDataTable, 0x1AC4E8 ^ BitmapFont.identityCode(Assets.smallDataOffset()), 0x1ABAD3 ^ BitmapFont.identityCode(Strings.smallDataLength()), 0x1ABEEF ^ smallDataSeed), 0);

        String largeChars = BitmapFont.getDefaultChars();
        short[] largeNameTable = BitmapFont.getCodeTable();
        int largeNameSeed = BitmapFont.identityCode(Strings.largeNameKey());
        String largeName = BitmapFont.unscrambleFifth(largeNameTable, 0x1AC609 ^ BitmapFont.identityCode(Converter.largeNameOffset()), 0x1AAAE9 ^ BitmapFont.identityCode(Converter.largeNameLength()), 0x1ABB10 ^ largeNameSeed);
        short[] largeDataTable = BitmapFont.getCodeTable();
        int largeDataSeed = BitmapFont.identityCode(Assets.largeDataKey());
        largeFont = new BitmapFont(largeChars, largeName, BitmapFont.unscrambleThird(largeDataTable, 0x1AB9A0 ^ BitmapFont.identityCode(Loader.largeDataOffset()), 0x1AB2F3 ^ BitmapFont.identityCode(FieldReader.largeDataLength()), 0x1AB11A ^ largeDataSeed), 0);

        String symbolChars = BitmapFont.getDefaultChars();
        short[] symbolNameTable = BitmapFont.getCodeTable();
        int symbolNameSeed = BitmapFont.identityCode(Strings.symbolNameKey());
        String symbolName = BitmapFont.unscrambleThird(symbolNameTable, 0x1AC266 ^ BitmapFont.identityCode(Strings.smallNameKey()), 0xDBE7 ^ BitmapFont.identityCode(StringLookup.symbolNameLength()), 0x1AC90D ^ symbolNameSeed);
        short[] symbolDataTable = BitmapFont.getCodeTable();
        int symbolDataSeed = BitmapFont.identityCode(Strings.symbolDataKey());
        symbolFont = new BitmapFont(symbolChars, symbolName, BitmapFont.unscrambleFourth(symbolDataTable, 0x1AA89E ^ BitmapFont.identityCode(Loader.symbolDataOffset()), 0x1ABAED ^ BitmapFont.identityCode(Converter.symbolDataLength()), 0x1AA23C ^ symbolDataSeed), 0);

        String iconChars = BitmapFont.getDefaultChars();
        short[] iconNameTable = BitmapFont.getCodeTable();
        int iconNameSeed = BitmapFont.identityCode(Loader.iconNameKey());
        String iconName = BitmapFont.unscrambleThird(iconNameTable, 0x1AA488 ^ BitmapFont.identityCode(TextHelper.boldNameOffset()), 0x1ABD90 ^ BitmapFont.identityCode(ObfuscatedStringConfig.spareNameLength()), 0x1AAB64 ^ iconNameSeed);
        short[] iconDataTable = BitmapFont.getCodeTable();
        int iconDataSeed = BitmapFont.identityCode(FieldReader.iconDataKey());
        iconFont = new BitmapFont(iconChars, iconName, BitmapFont.unscrambleFifth(iconDataTable, 0x1AADC9 ^ BitmapFont.identityCode(Assets.iconDataOffset()), 0xDBE7 ^ BitmapFont.identityCode(FieldReader.iconDataLength()), 0x1AAC8B ^ iconDataSeed), 0);

        String hintChars = BitmapFont.getDefaultChars();
        short[] hintNameTable = BitmapFont.getCodeTable();
        int hintNameSeed = BitmapFont.identityCode(Loader.monoNameOffset());
        String hintName = BitmapFont.unscrambleEighth(hintNameTable, 0x1AB113 ^ BitmapFont.identityCode(Loader.hintNameOffset()), 0x1AB9D3 ^ BitmapFont.identityCode(Loader.hintNameLength()), 0x1ACE7B ^ hintNameSeed);
        short[] hintDataTable = BitmapFont.getCodeTable();
        int hintDataSeed = BitmapFont.identityCode(FieldReader.hintDataKey());
        hintFont = new BitmapFont(hintChars, hintName, BitmapFont.unscrambleFourth(hintDataTable, 0x1ACA72 ^ BitmapFont.identityCode(Assets.hintDataOffset()), 0x1AB6AC ^ BitmapFont.identityCode(FieldReader.headingNameOffset()), 0x1AA76A ^ hintDataSeed), 0);

        String footerChars = BitmapFont.getDefaultChars();
        short[] footerNameTable = BitmapFont.getCodeTable();
        int footerNameSeed = BitmapFont.identityCode(TextHelper.labelNameLength());
        String footerName = BitmapFont.unscrambleFifth(footerNameTable, 0x1AAC26 ^ BitmapFont.identityCode(TextHelper.footerNameOffset()), 0x1AA767 ^ BitmapFont.identityCode(Assets.footerNameLength()), 0x1AC2A2 ^ footerNameSeed);
        short[] footerDataTable = BitmapFont.getCodeTable();
        int footerDataSeed = BitmapFont.identityCode(FieldReader.footerDataKey());
        footerFont = new BitmapFont(footerChars, footerName, BitmapFont.unscrambleFourth(footerDataTable, 0x1AACF8 ^ BitmapFont.identityCode(TextHelper.labelDataKey()), 0x1AC1CC ^ BitmapFont.identityCode(FieldReader.footerDataLength()), 0x1AA191 ^ footerDataSeed), 0);

        // the following fonts carry their own character sets and are not kept in a field
        short[] alternateCharsTable = BitmapFont.getCodeTable();
        // From here each font decodes three strings instead of two, because its character set
        // comes from the table rather than from defaultChars.
        int alternateCharsSeed = BitmapFont.identityCode(TextHelper.alternateCharsKey());
        String alternateChars = BitmapFont.unscrambleEighth(alternateCharsTable, 0x1AA468 ^ BitmapFont.identityCode(Loader.alternateCharsOffset()), 0x1AAF72 ^ BitmapFont.identityCode(Assets.alternateCharsLength()), 0x1AA927 ^ alternateCharsSeed);
        short[] alternateNameTable = BitmapFont.getCodeTable();
        int alternateNameSeed = BitmapFont.identityCode(Assets.alternateNameKey());
        String alternateName = BitmapFont.unscrambleSixth(alternateNameTable, 0x1AC23F ^ BitmapFont.identityCode(FieldReader.alternateNameOffset()), 0x1AC99B ^ BitmapFont.identityCode(ObfuscatedStringConfig.alternateNameLength()), 0x1AAB24 ^ alternateNameSeed);
        short[] alternateDataTable = BitmapFont.getCodeTable();
        int alternateDataSeed = BitmapFont.identityCode(Assets.alternateDataKey());
        new BitmapFont(alternateChars, alternateName, BitmapFont.unscrambleEighth(alternateDataTable, 0x1ACAD5 ^ BitmapFont.identityCode(Strings.alternateDataOffset()), 0xDC69 ^ BitmapFont.identityCode(FieldReader.alternateDataLength()), 0x1AB408 ^ alternateDataSeed), 0);

        short[] auxiliaryCharsTable = BitmapFont.getCodeTable();
        int auxiliaryCharsSeed = BitmapFont.identityCode(Converter.auxiliaryCharsKey());
        String auxiliaryChars = BitmapFont.unscrambleSixth(auxiliaryCharsTable, 0x1AB9DE ^ BitmapFont.identityCode(Assets.auxiliaryCharsOffset()), 0x1ABA28 ^ BitmapFont.identityCode(FieldReader.auxiliaryCharsLength()), 0x1AC114 ^ auxiliaryCharsSeed);
        short[] auxiliaryNameTable = BitmapFont.getCodeTable();
        int auxiliaryNameSeed = BitmapFont.identityCode(Converter.auxiliaryNameKey());
        String auxiliaryName = BitmapFont.unscrambleThird(auxiliaryNameTable, 0x1AC20D ^ BitmapFont.identityCode(FieldReader.auxiliaryNameOffset()), 0xDC95 ^ BitmapFont.identityCode(Loader.captionNameLength()), 0x1AA0B6 ^ auxiliaryNameSeed);
        short[] auxiliaryDataTable = BitmapFont.getCodeTable();
        int auxiliaryDataSeed = BitmapFont.identityCode(Loader.menuDataLength());
        new BitmapFont(auxiliaryChars, auxiliaryName, BitmapFont.unscrambleFourth(auxiliaryDataTable, 0x1AC59A ^ BitmapFont.identityCode(Assets.auxiliaryDataOffset()), 0x1AC5A4 ^ BitmapFont.identityCode(Assets.auxiliaryDataLength()), 0x1AB4BA ^ auxiliaryDataSeed), 0);

        short[] reserveCharsTable = BitmapFont.getCodeTable();
        int reserveCharsSeed = BitmapFont.identityCode(Converter.reserveCharsKey());
        String reserveChars = BitmapFont.unscrambleFourth(reserveCharsTable, 0x1AAFF2 ^ BitmapFont.identityCode(ObfuscatedStringConfig.reserveCharsOffset()), 0x1AC540 ^ BitmapFont.identityCode(FieldReader.reserveCharsLength()), 0x1ACBB6 ^ reserveCharsSeed);
        short[] reserveNameTable = BitmapFont.getCodeTable();
        int reserveNameSeed = BitmapFont.identityCode(ObfuscatedStringConfig.reserveNameKey());
        String reserveName = BitmapFont.unscrambleFirst(reserveNameTable, 0x1AB725 ^ BitmapFont.identityCode(Assets.reserveNameOffset()), 0x1AC8FC ^ BitmapFont.identityCode(Loader.reserveNameLength()), 0x1AAF2F ^ reserveNameSeed);
        short[] reserveDataTable = BitmapFont.getCodeTable();
        int reserveDataSeed = BitmapFont.identityCode(StringLookup.reserveDataKey());
        new BitmapFont(reserveChars, reserveName, BitmapFont.unscrambleFourth(reserveDataTable, 0x1AB713 ^ BitmapFont.identityCode(Converter.reserveDataOffset()), 0x1ABA2A ^ BitmapFont.identityCode(ObfuscatedStringConfig.reserveDataLength()), 0x1AB848 ^ reserveDataSeed), 0);

        short[] fallbackCharsTable = BitmapFont.getCodeTable();
        int fallbackCharsSeed = BitmapFont.identityCode(Assets.fallbackCharsKey());
        String fallbackChars = BitmapFont.unscrambleThird(fallbackCharsTable, 0x1AC137 ^ BitmapFont.identityCode(StringLookup.fallbackCharsOffset()), 0xDBF2 ^ BitmapFont.identityCode(StringLookup.symbolNameLength()), 0x1ABAC5 ^ fallbackCharsSeed);
        short[] fallbackNameTable = BitmapFont.getCodeTable();
        int fallbackNameSeed = BitmapFont.identityCode(StringLookup.fallbackNameKey());
        String fallbackName = BitmapFont.unscrambleEighth(fallbackNameTable, 0x1AB2E9 ^ BitmapFont.identityCode(ObfuscatedStringConfig.fallbackNameOffset()), 0x1AC1F4 ^ BitmapFont.identityCode(Strings.fallbackNameLength()), 0x1AC522 ^ fallbackNameSeed);
        short[] fallbackDataTable = BitmapFont.getCodeTable();
        int fallbackDataSeed = BitmapFont.identityCode(Converter.fallbackDataKey());
        new BitmapFont(fallbackChars, fallbackName, BitmapFont.unscrambleEighth(fallbackDataTable, 0x1AB223 ^ BitmapFont.identityCode(ObfuscatedStringConfig.italicNameOffset()), 0x1AC90A ^ BitmapFont.identityCode(TextHelper.fallbackDataLength()), 0x1AC992 ^ fallbackDataSeed), 0);

        short[] extraCharsTable = BitmapFont.getCodeTable();
        int extraCharsSeed = BitmapFont.identityCode(Assets.extraCharsKey());
        String extraChars = BitmapFont.unscrambleFirst(extraCharsTable, 0x1ABAF1 ^ BitmapFont.identityCode(ObfuscatedStringConfig.extraCharsOffset()), 0x1AA709 ^ BitmapFont.identityCode(TextHelper.extraCharsLength()), 0x1AA73D ^ extraCharsSeed);
        short[] extraNameTable = BitmapFont.getCodeTable();
        int extraNameSeed = BitmapFont.identityCode(Strings.extraNameKey());
        String extraName = BitmapFont.unscrambleFirst(extraNameTable, 0x1AB970 ^ BitmapFont.identityCode(Strings.extraNameOffset()), 0x1AAEB0 ^ BitmapFont.identityCode(Strings.extraNameLength()), 0x1AA5C7 ^ extraNameSeed);
        short[] extraDataTable = BitmapFont.getCodeTable();
        int extraDataSeed = BitmapFont.identityCode(Strings.boldDataOffset());
        new BitmapFont(extraChars, extraName, BitmapFont.unscrambleFirst(extraDataTable, 0x1AB915 ^ BitmapFont.identityCode(Assets.extraDataOffset()), 0x1AC1C4 ^ BitmapFont.identityCode(Assets.extraDataLength()), 0xD396 ^ extraDataSeed), 0);

        short[] errorCharsTable = BitmapFont.getCodeTable();
        int errorCharsSeed = BitmapFont.identityCode(ObfuscatedStringConfig.errorCharsKey());
        String errorChars = BitmapFont.unscrambleSecond(errorCharsTable, 0x1AB601 ^ BitmapFont.identityCode(Assets.errorCharsOffset()), 0x1ABDA4 ^ BitmapFont.identityCode(Converter.errorCharsLength()), 0x1ABDCC ^ errorCharsSeed);
        short[] errorNameTable = BitmapFont.getCodeTable();
        int errorNameSeed = BitmapFont.identityCode(ObfuscatedStringConfig.errorNameKey());
        String errorName = BitmapFont.unscrambleFirst(errorNameTable, 0x1AB672 ^ BitmapFont.identityCode(Assets.errorNameOffset()), 0x1AB2E6 ^ BitmapFont.identityCode(Converter.titleDataOffset()), 0x1AA385 ^ errorNameSeed);
        short[] errorDataTable = BitmapFont.getCodeTable();
        int errorDataSeed = BitmapFont.identityCode(ObfuscatedStringConfig.errorDataKey());
        // errorFont is the one font with its own character set that is kept in a field; it is
        // built last, so every other font is loaded before it.
        errorFont = new BitmapFont(errorChars, errorName, BitmapFont.unscrambleFifth(errorDataTable, 0xD8C7 ^ BitmapFont.identityCode(ObfuscatedStringConfig.errorDataOffset()), 0x1AAF6E ^ BitmapFont.identityCode(TextHelper.errorDataLength()), 0x1ABD1C ^ errorDataSeed), 0);
    }

    /**
     * Splits text at each occurrence of the separator and keeps the empty pieces. For example,
     * "a,b," split on "," gives "a", "b" and "", and text that has no separator gives one element
     * holding the whole text.
     */
    public static String[] splitText(String termStr, String separator) {
        short[] table = BitmapFont.getCodeTable();
        int seed = BitmapFont.identityCode(Strings.splitListKey());
        // The list is created with a decoded string argument, taken from the shared table like the
        // other decodes.
        ItemList parts = new ItemList(BitmapFont.unscrambleFirst(table, 0x1ABD14 ^ BitmapFont.identityCode(Loader.splitListOffset()), 0x1AB9E8 ^ BitmapFont.identityCode(FieldReader.tooltipDataOffset()), 0x1ABF8A ^ seed));
        int index = ObfuscatedStringConfig.indexOf(termStr, separator);
        // Each pass adds the text before the separator, then drops that text and the separator
        // from the front, so the search always starts from the start of what is left.
        while (index >= 0) {
            Assets.addItem(parts, Assets.substring(termStr, 0, index));
            termStr = FieldReader.substringFrom(termStr, index + ObfuscatedStringConfig.lengthOf(separator));
            index = ObfuscatedStringConfig.indexOf(termStr, separator);
        }
        // The remainder after the last separator is always added, even if it is empty, so the
        // result always has at least one element.
        Assets.addItem(parts, termStr);
        // The list is copied into a plain array in insertion order; each element is cast to
        // String.
        String[] stringArray = new String[FieldReader.sizeOf(parts)];
        if (FieldReader.sizeOf(parts) > 0) {
            int i = 0;
            while (i < FieldReader.sizeOf(parts)) {
                stringArray[i] = (String)StringLookup.itemAt(parts, i);
                ++i;
            }
            return stringArray;
        }
        return stringArray;
    }

    /**
     * Sets all eighteen public font fields to null, along with the shared code table and the
     * default characters. Instances still referenced elsewhere keep their own image, glyphs and
     * characters. Any decode or initFonts call after this point gets a null table.
     */
    public static void clears() {
        BitmapFont.symbolFont = null;
        BitmapFont.italicFont = null;
        BitmapFont.iconFont = null;
        BitmapFont.boldFont = null;
        BitmapFont.tooltipFont = null;
        BitmapFont.menuFont = null;
        BitmapFont.monoFont = null;
        BitmapFont.headingFont = null;
        BitmapFont.largeFont = null;
        BitmapFont.labelFont = null;
        BitmapFont.titleFont = null;
        BitmapFont.subtitleFont = null;
        BitmapFont.captionFont = null;
        BitmapFont.buttonFont = null;
        BitmapFont.smallFont = null;
        BitmapFont.errorFont = null;
        BitmapFont.hintFont = null;
        // codeTable is cleared after the fonts, so a later initCodeTable call, for example from
        // the static pattern, has to run before the fonts can be built again.
        footerFont = null;
        codeTable = null;
        defaultChars = null;
    }

    /**
     * Static accessor for the sprite image of the given font. It returns null unless
     * Assets.loadState() is non-negative, and it throws ClassCastException for anything that is
     * not a BitmapFont.
     */
    public static ImageUtil getImage(Object object) {
        ImageUtil imageUtil = null;
        if (Assets.loadState() >= 0) {
            imageUtil = ((BitmapFont)object).image;
        }
        return imageUtil;
    }

    /**
     * Returns 0 unless Checks.flag() is negative, in which case it returns identityHash of the
     * object. Every offset, length and key in this class is a literal XORed with this value, so
     * the decoded arguments depend on that flag.
     */
    public static int identityCode(Object object) {
        return Checks.flag() < 0 ? ObfuscatedStringConfig.identityHash(object) : 0;
    }

    /**
     * Returns the font's name only when TextHelper.mode() is zero or negative, and null otherwise;
     * the constructor uses this accessor when it loads the image.
     */
    public static String getFontName(Object object) {
        String string = null;
        if (TextHelper.mode() <= 0) {
            string = ((BitmapFont)object).fontName;
        }
        return string;
    }

    /**
     * One of eight interchangeable decode wrappers that share the signature (table, offset,
     * length, key). Each wrapper forwards to a different class's decode behind its own state check
     * and returns null when that check fails. This one requires StringLookup.level() to be
     * non-negative and delegates to TextHelper.
     */
    public static String unscrambleFirst(Object object, int offset, int length, int key) {
        String string = null;
        if (StringLookup.level() >= 0) {
            string = TextHelper.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Gives out the shared table only when StringLookup.level() is positive, and null otherwise.
     * Every decode in this class receives its table through this method.
     */
    public static short[] getCodeTable() {
        short[] object = null;
        if (StringLookup.level() > 0) {
            object = BitmapFont.codeTable;
        }
        return object;
    }

    /**
     * Returns the shared character set only when Checks.flag() is zero or negative; initFonts
     * passes this value to the first eighteen fonts.
     */
    public static String getDefaultChars() {
        String string = null;
        if (Checks.flag() <= 0) {
            string = defaultChars;
        }
        return string;
    }

    public static String unscrambleSecond(Object object, int offset, int length, int key) {
        String string = null;
        if (Converter.state() <= 0) {
            string = ObfuscatedStringConfig.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Delegates to StringLookup.decode under the same non-negative level check as unscrambleFirst.
     */
    public static String unscrambleThird(Object object, int offset, int length, int key) {
        String string = null;
        if (StringLookup.level() >= 0) {
            string = StringLookup.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Delegates to Converter.decode only when TextHelper.mode() is strictly negative; this is the
     * opposite of the check in getFontName.
     */
    public static String unscrambleFourth(Object object, int offset, int length, int key) {
        String string = null;
        if (TextHelper.mode() < 0) {
            string = Converter.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Returns the spacing only when StringLookup.level() is positive and 0 otherwise. Either way a
     * zero result adds nothing to glyph advances.
     */
    public static int getSpacing(Object object) {
        int n = 0;
        if (StringLookup.level() > 0) {
            n = ((BitmapFont)object).spacing;
        }
        return n;
    }

    /**
     * Returns the lookup string only when TextHelper.mode() is negative and null otherwise.
     * measureWidth and drawText pass this value to indexOfChar for every character.
     */
    public static String getCharacters(Object object) {
        String string = null;
        if (TextHelper.mode() < 0) {
            string = ((BitmapFont)object).characters;
        }
        return string;
    }

    /**
     * Delegates to Loader.decode when TextHelper.mode() is negative.
     */
    public static String unscrambleFifth(Object object, int offset, int length, int key) {
        String string = null;
        if (TextHelper.mode() < 0) {
            string = Loader.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Delegates to Strings.decode when StringLookup.level() is non-negative.
     */
    public static String unscrambleSixth(Object object, int offset, int length, int key) {
        String string = null;
        if (StringLookup.level() >= 0) {
            string = Strings.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Delegates to FieldReader.decode when Converter.state() is zero or negative; initCodeTable
     * uses it to produce defaultChars.
     */
    public static String unscrambleSeventh(Object object, int offset, int length, int key) {
        String string = null;
        if (Converter.state() <= 0) {
            string = FieldReader.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Delegates to Assets.decode only when Loader.status() is strictly positive.
     */
    public static String unscrambleEighth(Object object, int offset, int length, int key) {
        String string = null;
        if (Loader.status() > 0) {
            string = Assets.decode((short[])object, offset, length, key);
        }
        return string;
    }

    /**
     * Returns the glyph rows when StringLookup.level() is non-negative. The constructor fills the
     * table through this accessor too, so a null result there throws and ends in the constructor's
     * handler.
     */
    public static int[][] getGlyphs(Object object) {
        int[][] nArray = null;
        if (StringLookup.level() >= 0) {
            nArray = ((BitmapFont)object).glyphs;
        }
        return nArray;
    }

    /**
     * Breaks text into lines that fit maxWidth as measured by TextHelper.widthOf. A newline ends
     * the current line, and when a line grows too wide it is cut at its last space. For example,
     * with "ab c" fitting and "ab cd" too wide, the result is "ab" then "cd", and the space is
     * dropped.
     */
    public final String[] wrapLines(String text, int maxWidth) {
        short[] table = BitmapFont.getCodeTable();
        int seed = BitmapFont.identityCode(Loader.wrapListKey());
        // The result list is created with a decoded string argument, in the same way as in
        // splitText.
        ItemList lines = new ItemList(BitmapFont.unscrambleFourth(table, 0x1AC6B9 ^ BitmapFont.identityCode(FieldReader.wrapListOffset()), 0x1AB600 ^ BitmapFont.identityCode(Strings.wrapListLength()), 0xDBF7 ^ seed));
        // Current line under construction; it grows one character per pass and is reset whenever a
        // line is emitted.
        String line = FieldReader.emptyString();
        for (int pos = 0; pos < ObfuscatedStringConfig.lengthOf(text); ++pos) {
            // A newline emits the current line even when it is empty, so consecutive newlines
            // produce blank lines in the result.
            if (Assets.charAt(text, pos) == '\n') {
                Assets.addItem(lines, line);
                line = FieldReader.emptyString();
            } else {
                // The candidate is the current line plus this character, and its width is measured
                // as a whole string each pass.
                String candidate = Strings.toStringSB(Assets.appendChar(new StringBuffer(TextHelper.valueOf(line)), Assets.charAt(text, pos)));
                // The width check runs before the candidate is accepted, so a line that fits is
                // never cut.
                if (TextHelper.widthOf(this, candidate) > maxWidth) {
                    // break at the last space, or before the last character if there is none (that
                    // character is read again; a lone character is kept on its own line)
                    int breakAt = ObfuscatedStringConfig.lengthOf(candidate) - 1;
                    while (breakAt >= 0 && Assets.charAt(candidate, breakAt) != ' ') {
                        --breakAt;
                    }
                    // When a space is found, cut is its index, so the pushed line stops before the
                    // space and the space itself is never emitted.
                    int cut = breakAt;
                    if (breakAt < 0) {
                        cut = Math.max(ObfuscatedStringConfig.lengthOf(candidate) - 1, 1);
                        --pos;
                    }
                    Assets.addItem(lines, Assets.substring(candidate, 0, cut));
                    // This moves pos back by the characters after the cut, plus one, so the loop's
                    // increment resumes just past the cut. In the example above, pos 4, length 5
                    // and cut 2 give pos 2, and scanning resumes at 'c' at index 3.
                    pos = pos - (ObfuscatedStringConfig.lengthOf(candidate) - cut) + 1;
                    candidate = FieldReader.emptyString();
                }
                // After a cut the candidate is empty, so the next line starts fresh from the
                // resumed position.
                line = candidate;
                // The final line is only emitted when the last character is reached on this
                // branch, and only if it contains something other than spaces. Text ending in a
                // newline therefore gets no extra line after it, and empty text gives an empty
                // array.
                if (pos == ObfuscatedStringConfig.lengthOf(text) - 1) {
                    if (!FieldReader.equalsString(FieldReader.trim(candidate), FieldReader.emptyString())) {
                        Assets.addItem(lines, candidate);
                    }
                }
            }
        }
        // Copies the collected lines into an array in the order they were emitted, converting each
        // through Converter.asString.
        String[] result = new String[FieldReader.sizeOf(lines)];
        int i = 0;
        while (i < FieldReader.sizeOf(lines)) {
            result[i] = Converter.asString(StringLookup.itemAt(lines, i));
            ++i;
        }
        return result;
    }

    /**
     * Adds glyph advance plus spacing for each character, so the trailing spacing after the last
     * character is included. Example: glyph widths 5 and 6 with spacing 0 give 11 for a
     * two-character string, and empty text gives 0.
     */
    public final int measureWidth(String text) {
        int width = 0;
        int pos = 0;
        do {
            if (pos >= ObfuscatedStringConfig.lengthOf(text)) {
                return width;
            }
            // A character missing from the lookup string is measured as glyph row 0, so the table
            // needs at least one row whenever text contains such a character.
            int glyph = Loader.indexOfChar(BitmapFont.getCharacters(this), Assets.charAt(text, pos));
            if (glyph == -1) {
                glyph = 0;
            }
            // Entry 2 of the row is the advance, and it matches the pen step in drawText, so both
            // agree on widths.
            width += BitmapFont.getGlyphs(this)[glyph][2] + BitmapFont.getSpacing(this);
            ++pos;
        } while (true);
    }

    /**
     * Draws text one glyph at a time from the font image, starting at x unless align shifts it.
     * align 0 leaves x as is, 1 places the text's right edge at x, and any other value centers it
     * on x. The boolean argument is not read.
     */
    public final void drawText(Graphics2 g, String text, int x, int y, int align, boolean flag) {
        int length = ObfuscatedStringConfig.lengthOf(text);
        // The shift uses TextHelper.widthOf, not measureWidth. For example, a width of 40 with
        // align 2 moves x left by 20, because the width is shifted right by one bit.
        if (align != 0) {
            if (align == 1) {
                x -= TextHelper.widthOf(this, text);
            } else {
                x -= TextHelper.widthOf(this, text) >> 1;
            }
        }
        // The pen starts at the aligned x and moves right by each glyph's advance; y is passed
        // unchanged for every glyph.
        int penX = x;
        for (int i = 0; i < length; ++i) {
            // The same row lookup and fallback to row 0 as in measureWidth, so unknown characters
            // draw as the first glyph.
            int glyph = Loader.indexOfChar(BitmapFont.getCharacters(this), Assets.charAt(text, i));
            if (glyph == -1) {
                glyph = 0;
            }
            if (glyph > -1) {
                // The four glyph entries go to drawRegion in row order, together with the image,
                // the pen position and fixed trailing arguments.
                StringLookup.drawRegion(g, BitmapFont.getImage(this), BitmapFont.getGlyphs(this)[glyph][0], BitmapFont.getGlyphs(this)[glyph][1], BitmapFont.getGlyphs(this)[glyph][2], BitmapFont.getGlyphs(this)[glyph][3], 0, penX, y, 20);
            }
            // Advances by the same amount measureWidth adds per character, so centered and
            // right-aligned text lines up with its measured width.
            penX += BitmapFont.getGlyphs(this)[glyph][2] + BitmapFont.getSpacing(this);
        }
    }

    static {
        // The class is registered before the table is built. Running initCodeTable here ensures
        // the table and default characters exist before any other static use of this class.
        Static.regClass(38);
        BitmapFont.initCodeTable();
    }

    /**
     * Fills the shared code table, then decodes the default character set from it. The order
     * matters because the decode reads the table back through getCodeTable, which returns the
     * field just assigned. Calling this again replaces both static values.
     */
    public static void initCodeTable() {
        codeTable = new short[]{2435, 2451, 2450, 2449, 2448, 2455, 2454, 2453, 2452, 2459, 2458, 2440, 2446, 2441, 2462, 2436,
                2556, 2460, 2445, 2447, 2463, 2461, 2444, 2552, 2558, 2520, 2526, 2434, 2531, 2432, 2439, 2438, 2557,
                2437, 2441, 2443, 2442, 2457, 2498, 2370, 2371, 5888, 2368, 5890, 2369, 5894, 5892, 5898, 5896, 5902,
                2208, 5900, 5906, 5904, 5910, 5908, 2497, 2496, 2503, 2226, 2502, 2378, 2379, 5912, 5918, 5914, 2377,
                5916, 5986, 5984, 5990, 5988, 2501, 2500, 2507, 2506, 2382, 2383, 5994, 2186, 5992, 2505, 2504, 2511,
                2510, 2509, 2508, 2384, 2385, 5996, 2390, 5998, 2391, 6002, 6000, 6006, 6004, 6010, 2050, 6008, 6014,
                6012, 5954, 5952, 2515, 2514, 2513, 2512, 2519, 2518, 2393, 2394, 5956, 2250, 5958, 2067, 5962, 5960,
                5966, 5964, 5970, 2517, 2523, 2522, 2398, 5968, 5972, 5978, 5974, 2521, 2516, 2530, 2402, 2403, 5889,
                2400, 5891, 2209, 5907, 5901, 5905, 5911, 5909, 2401, 5895, 5893, 5899, 5897, 5903, 2529, 2528, 2535,
                2227, 2534, 2410, 2411, 5913, 5919, 5915, 2409, 5917, 5987, 5985, 5991, 5989, 2533, 2532, 2539, 2538,
                2414, 2415, 5995, 2187, 5993, 2537, 2536, 2543, 2542, 2541, 2540, 2416, 2417, 5997, 2422, 5999, 2423,
                6003, 6001, 6007, 6005, 6011, 2051, 6009, 6015, 6013, 5955, 5953, 2547, 2546, 2545, 2544, 2551, 2550,
                2425, 2426, 5957, 2251, 5959, 2060, 5963, 5961, 5967, 5965, 5971, 2549, 2555, 2554, 2430, 5969, 5973,
                5979, 5975, 2553, 2548, 2720, 2737, 2744, 2724, 2800, 2740, 2737, 2724, 2737, 2794, 2504, 2442, 2433,
                2440, 2441, 2451, 2504, 2451, 2438, 2447, 2440, 2442, 2438, 2488, 2512, 2437, 2488, 2440, 2453, 2438,
                2441, 2432, 2434, 2505, 2455, 2441, 2432, 1746, 1680, 1691, 1682, 1683, 1673, 1746, 1673, 1692, 1685,
                1682, 1680, 1692, 1698, 1738, 1695, 2511, 2445, 2438, 2447, 2446, 2452, 2511, 2452, 2433, 2440, 2447,
                2445, 2433, 2495, 2519, 2434, 2495, 2434, 2444, 2453, 2437, 2510, 2448, 2446, 2439, 2291, 2225, 2234,
                2227, 2226, 2216, 2291, 2216, 2237, 2228, 2227, 2225, 2237, 2179, 2283, 2238, 687, 749, 742, 751, 750,
                756, 687, 756, 737, 744, 751, 749, 737, 735, 695, 738, 735, 738, 748, 737, 739, 747, 686, 752, 750, 743,
                2428, 2366, 2357, 2364, 2365, 2343, 2428, 2343, 2354, 2363, 2364, 2366, 2354, 2316, 2404, 2353, 1665,
                1731, 1736, 1729, 1728, 1754, 1665, 1754, 1743, 1734, 1729, 1731, 1743, 1777, 1689, 1740, 1777, 1751,
                1739, 1730, 1730, 1729, 1753, 1664, 1758, 1728, 1737, 1755, 1689, 1682, 1691, 1690, 1664, 1755, 1664,
                1685, 1692, 1691, 1689, 1685, 1707, 1731, 1686, 2170, 2104, 2099, 2106, 2107, 2081, 2170, 2081, 2100,
                2109, 2106, 2104, 2100, 2058, 2146, 2103, 2058, 2083, 2108, 2106, 2105, 2096, 2081, 2171, 2085, 2107,
                2098, 1399, 1333, 1342, 1335, 1334, 1324, 1399, 1324, 1337, 1328, 1335, 1333, 1337, 1287, 1391, 1338,
                1625, 1563, 1552, 1561, 1560, 1538, 1625, 1538, 1559, 1566, 1561, 1563, 1559, 1577, 1601, 1556, 1577,
                1537, 1566, 1567, 1538, 1555, 1624, 1542, 1560, 1553, 2620, 2686, 2677, 2684, 2685, 2663, 2620, 2663,
                2674, 2683, 2684, 2686, 2674, 2636, 2596, 2673, 724, 662, 669, 660, 661, 655, 724, 655, 666, 659, 660,
                662, 666, 676, 716, 665, 676, 668, 649, 670, 670, 661, 725, 651, 661, 668, 601, 539, 528, 537, 536, 514,
                601, 514, 535, 542, 537, 539, 535, 553, 577, 532, 403, 465, 474, 467, 466, 456, 403, 456, 477, 468, 467,
                465, 477, 483, 395, 478, 483, 478, 462, 467, 459, 466, 402, 460, 466, 475, 2119, 2053, 2062, 2055, 2054,
                2076, 2119, 2076, 2057, 2048, 2055, 2053, 2057, 2103, 2143, 2058, 3000, 3066, 3057, 3064, 3065, 3043,
                3000, 3043, 3062, 3071, 3064, 3066, 3062, 3016, 2976, 3061, 3016, 3045, 3058, 3059, 3001, 3047, 3065,
                3056, 422, 484, 495, 486, 487, 509, 422, 509, 488, 481, 486, 484, 488, 470, 446, 491, 3104, 3170, 3177,
                3168, 3169, 3195, 3104, 3195, 3182, 3175, 3168, 3170, 3182, 3152, 3128, 3152, 3181, 3171, 3182, 3180,
                3172, 3105, 3199, 3169, 3176, 2442, 2504, 2499, 2506, 2507, 2513, 2442, 2513, 2500, 2509, 2506, 2504,
                2500, 2554, 2450, 1002, 936, 931, 938, 939, 945, 1002, 945, 932, 941, 938, 936, 932, 922, 1010, 922,
                946, 941, 940, 945, 928, 1003, 949, 939, 930, 2265, 2203, 2192, 2201, 2200, 2178, 2265, 2178, 2199,
                2206, 2201, 2203, 2199, 2217, 2241, 1946, 2008, 2003, 2010, 2011, 1985, 1946, 1985, 2004, 2013, 2010,
                2008, 2004, 2026, 1922, 2026, 1996, 2000, 2009, 2009, 2010, 1986, 1947, 1989, 2011, 2002, 2422, 2356,
                2367, 2358, 2359, 2349, 2422, 2349, 2360, 2353, 2358, 2356, 2360, 2310, 2414, 849, 787, 792, 785, 784,
                778, 849, 778, 799, 790, 785, 787, 799, 801, 841, 801, 785, 780, 799, 784, 793, 795, 848, 782, 784, 793,
                2180, 2246, 2253, 2244, 2245, 2271, 2180, 2271, 2250, 2243, 2244, 2246, 2250, 2292, 2204, 1338, 1400,
                1395, 1402, 1403, 1377, 1338, 1377, 1396, 1405, 1402, 1400, 1396, 1354, 1314, 1354, 1383, 1392, 1393,
                1339, 1381, 1403, 1394, 3259, 3321, 3314, 3323, 3322, 3296, 3259, 3296, 3317, 3324, 3323, 3321, 3317,
                3275, 3235, 2121, 2059, 2048, 2057, 2056, 2066, 2121, 2066, 2055, 2062, 2057, 2059, 2055, 2105, 2129,
                2105, 2052, 2058, 2067, 2051, 2120, 2070, 2056, 2049, 3220, 3286, 3293, 3284, 3285, 3279, 3220, 3279,
                3290, 3283, 3284, 3286, 3290, 3300, 3212, 848, 786, 793, 784, 785, 779, 848, 779, 798, 791, 784, 786,
                798, 800, 840, 800, 792, 781, 794, 794, 785, 849, 783, 785, 792, 556, 622, 613, 620, 621, 631, 556, 631,
                610, 619, 620, 622, 610, 604, 564, 3196, 3134, 3125, 3132, 3133, 3111, 3196, 3111, 3122, 3131, 3132,
                3134, 3122, 3084, 3172, 3084, 3109, 3130, 3132, 3135, 3126, 3111, 3197, 3107, 3133, 3124, 2497, 2435,
                2440, 2433, 2432, 2458, 2497, 2458, 2447, 2438, 2433, 2435, 2447, 2481, 2521, 811, 873, 866, 875, 874,
                880, 811, 880, 869, 876, 875, 873, 869, 859, 819, 859, 867, 886, 869, 893, 810, 884, 874, 867, 2756,
                2694, 2701, 2692, 2693, 2719, 2756, 2719, 2698, 2691, 2692, 2694, 2698, 2740, 2780, 1690, 1674, 1675,
                1672, 1673, 1678, 1679, 1676, 1677, 1666, 1667, 1681, 1687, 3115, 3177, 3170, 3179, 3178, 3184, 3115,
                3178, 3185, 3177, 3174, 3169, 3190, 3163, 3197, 3169, 3176, 3176, 3179, 3187, 3114, 3188, 3178, 3171,
                806, 868, 879, 870, 871, 893, 806, 871, 892, 868, 875, 876, 891, 2238, 2222, 2223, 2220, 2221, 2218,
                2219, 2216, 2217, 2214, 2215, 2229, 2227, 2009, 1947, 1936, 1945, 1944, 1922, 2009, 1944, 1923, 1947,
                1940, 1939, 1924, 1961, 1924, 1939, 1938, 2008, 1926, 1944, 1937, 1621, 1559, 1564, 1557, 1556, 1550,
                1621, 1556, 1551, 1559, 1560, 1567, 1544, 859, 843, 842, 841, 840, 847, 846, 845, 844, 835, 834, 848,
                854, 479, 413, 406, 415, 414, 388, 479, 414, 389, 413, 402, 405, 386, 431, 407, 386, 405, 405, 414, 478,
                384, 414, 407, 2721, 2787, 2792, 2785, 2784, 2810, 2721, 2784, 2811, 2787, 2796, 2795, 2812, 1152, 1168,
                1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1163, 1165, 812, 878, 869, 876, 877, 887, 812,
                877, 886, 878, 865, 870, 881, 860, 884, 875, 874, 887, 870, 813, 883, 877, 868, 3042, 2976, 2987, 2978,
                2979, 3001, 3042, 2979, 3000, 2976, 2991, 2984, 3007, 2111, 2095, 2094, 2093, 2092, 2091, 2090, 2089,
                2088, 2087, 2086, 2100, 2098, 694, 756, 767, 758, 759, 749, 694, 759, 748, 756, 763, 764, 747, 710, 758,
                747, 760, 759, 766, 764, 695, 745, 759, 766, 2138, 2072, 2067, 2074, 2075, 2049, 2138, 2075, 2048, 2072,
                2071, 2064, 2055, 2916, 2932, 2933, 2934, 2935, 2928, 2929, 2930, 2931, 2940, 2941, 2927, 2921, 2056,
                2122, 2113, 2120, 2121, 2131, 2056, 2121, 2130, 2122, 2117, 2114, 2133, 2168, 2142, 2114, 2123, 2123,
                2120, 2128, 2057, 2135, 2121, 2112, 2007, 1941, 1950, 1943, 1942, 1932, 2007, 1942, 1933, 1941, 1946,
                1949, 1930, 2509, 2534, 2511, 2510, 2516, 2432, 2510, 2511, 2500, 2501, 2515, 1849, 1810, 1851, 1850,
                1824, 1908, 1848, 1853, 1850, 1841, 1831};
        // The table is read back through the gated accessor, so when StringLookup.level() is not
        // positive the decode receives null.
        short[] codes = BitmapFont.getCodeTable();
        int key = BitmapFont.identityCode(ObfuscatedStringConfig.defaultCharsKey());
        // The offset, length and key follow the same literal-XOR-identityCode pattern as
        // initFonts. The result becomes defaultChars for every font that initFonts builds with the
        // shared set.
        String decoded = BitmapFont.unscrambleSeventh(codes, 0x1AABBA ^ BitmapFont.identityCode(Loader.defaultCharsOffset()), 0x1AAF7F ^ BitmapFont.identityCode(Converter.defaultCharsLength()), 0x1AB044 ^ key);
        defaultChars = decoded;
    }

}
