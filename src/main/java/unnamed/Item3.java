/*
 * Builds, caches and draws the display text of one item entry. buildLines returns the cached lines
 * if they exist. Otherwise, when the player's count is below the item's required count, it builds
 * a requirement line followed by the wrapped name. In the remaining case it picks a level entry
 * from the tier's level table and joins the tooltip lines from buildTooltip, the stat lines and
 * one line per key frame. The static helpers run a guard check and either forward the shared masks
 * table and three keys to a decoder or return null. The cache lives in lines and is reset by
 * clearTextCaches.
 */
package unnamed;

import java.util.Hashtable;

public final class Item3 {
  /**
   * Created in cinitclone and set to null by clears; nothing else in this class reads or writes
   * it.
   */
  public static Hashtable registry;

  /**
   * Table handed to every decode call in this class through getMasks; it is null after clears
   * until cinitclone runs again.
   */
  private static short[] masks;

  public int level;

  public String name;

  public String title;

  public byte attack;

  public byte defense;

  public byte speed;

  public short maxHealth;

  public short maxMana;

  public short maxStamina;

  public Layout[] levels;
  // The skill's id: the index into the owned-count table (game ValueAccessors.getItemId reads it).
  public short id;

  public byte rarity;

  // Column of the skill in the skill tree (ItemPanel: 0 left, 1 right; read through
  // Bounds.column). Read, never written: nothing in the build builds an Item3 yet.
  public byte column;

  /**
   * Per-item cache filled by buildLines and reset to null by clearTextCaches. It is read through
   * getLines, which yields it only while Screen.getMask() is zero or less.
   */
  private String[] lines;
  
  static {Static.regClass(115);cinitclone();}

  /** Who a skill may hit besides its target (Unit2: 2 other-group units only, 3 same-group only). */
  public byte targetMode;
  /** How close a unit must come to use the skill (Entities.getSkillRange); read, never written. */
  public int range;

  /**
   * Runs from the static initializer after the class is registered, so masks and registry exist
   * before any decode call; calling it after clears re-creates both.
   */
  public static void cinitclone() {
    // The values are passed unchanged to the decoders together with each call site's keys.
    masks = new short[]{3076, 2038, 1543, 886, 941, 951, 941, 1743, 1412, 2524, 1319, 2180, 1075, 2355, 3016, 3026};

    registry = new Hashtable();
  }

  /**
   * Returns string array containing wrapped text for the tooltip of one level entry.
   *
   * @param  level                    index of the level entry to describe
   * @param  selectTier               whether the first line is the tier selection text
   * @return String array containing wrapped text
   */
  private String[] buildTooltip(int level, boolean selectTier) {
    // The same font and width rule as buildLines, so tooltip and requirement text wrap alike.
    Font font = Screen.getFont();
    int width;
    {
      // Leaves a 10-pixel margin: a max width of 176 gives 166; a max width of zero or less falls
      // back to 126.
      width = Screen.getMaxWidth() > 0 ? Screen.getMaxWidth() - 10 : 126;
    }
    String[] wrappedTitle = com.oblano.Resources.wrapLines(font, com.oblano.Items.getEncodedName(this), width);
    int titleLevelLines = 1;
    // The extra one is the name/level line written at index 0 or 1; every optional line below is
    // counted here first, so the array holds each written line.
    int lineCount = wrappedTitle.length + titleLevelLines;
    // selectTier and the level-prefix line exclude each other, so at most one of them is counted.
    if(selectTier){
      lineCount++;
    }
    else if(Tables.getLevelTable()[TextParts.getTier(this)] < 10 && TextParts.getTier(this) != 0){
      lineCount++;
    }
    if(com.oblano.Resources.getKind(this) == 1){
      lineCount++;
    }
    // The extra line is counted only when the chosen level entry has a positive extra value; it
    // must use the same index as the write at the end.
    if(Screen.getLayoutExtra(com.oblano.Items.getLevels(this)[level]) > 0){
      lineCount++;
    }
    String[] tooltip = new String[lineCount];
    int lineIdx = 0;
    // The fill order is: tier or prefix line, name line, wrapped title, mode line for kind 1, then
    // extra line. These conditions must match the counting above, or the array index runs past the
    // end or leaves null slots.
    if(selectTier){
      tooltip[lineIdx++] = TextParts.getSelectTierText();
    }
    else if(Tables.getLevelTable()[TextParts.getTier(this)] < 10 && TextParts.getTier(this) != 0){
      // The number appended is the value taken from the same level entry the caller chose.
      tooltip[lineIdx++] = Texts.finishText(Texts.appendNumber(new StringBuffer(Screen.asText(TextParts.getLevelPrefix())), com.oblano.Sprites.getValueOf(com.oblano.Items.getLevels(this)[level])));
    }
    // The header is decoded label text, then the separator, then the trailer; each key is a
    // constant XOR the checksum of a seed object.
    StringBuffer nameLine = TextParts.appendStr(TextParts.appendStr(new StringBuffer(decodeLabel(getMasks(), 0x1ab6dc ^ checksum(Screen.getHeaderKey()), 0x1aabc1 ^ checksum(com.oblano.Resources.getHeaderSalt()), 0xd020 ^ checksum(ItemLists.getHeaderSeed()))), Tables.getSeparator()), Screen.getTrailer());
    String nameLevelText = Texts.finishText(TextParts.appendStr(nameLine, decodeValue(getMasks(), 0x1aa760 ^ checksum(Screen.getSuffixKey()), 0x1ac1e4 ^ checksum(Screen.getSuffixSalt()), 0x1ab0b1 ^ checksum(Texts.getSuffixSeed()))));

    StringBuffer valueLine;
    String valueLevelText;
    // Kind 1 and kind 2 replace the default name line with their own header and suffix; any other
    // kind keeps the line built above.
    if(com.oblano.Resources.getKind(this) == 1){
      valueLine = TextParts.appendStr(TextParts.appendStr(new StringBuffer(decodeValue(getMasks(), 0x1aaae3 ^ checksum(com.oblano.Resources.getPrimaryHeaderKey()), 0x1ac224 ^ checksum(Screen.getPrimaryHeaderSalt()), 0xdadf ^ checksum(Screen.getPrimaryHeaderSeed()))), Tables.getSeparator()), TextParts.getPrimaryText());
      nameLevelText = Texts.finishText(TextParts.appendStr(valueLine, decodeValue(getMasks(), 0x1ab240 ^ checksum(com.oblano.Resources.getPrimarySuffixKey()), 0x1aba7e ^ checksum(com.oblano.Resources.getPrimarySuffixSalt()), 0x1aab33 ^ checksum(TextParts.getPrimarySuffixSeed()))));
    }
    else if(com.oblano.Resources.getKind(this) == 2){
      valueLine = TextParts.appendStr(TextParts.appendStr(new StringBuffer(decodeLabel(getMasks(), 0x1ac5a0 ^ checksum(com.oblano.Items.getSecondaryHeaderKey()), 0x1ac9e4 ^ checksum(ItemLists.getSecondaryHeaderSalt()), 0x1aad91 ^ checksum(com.oblano.Resources.getSecondaryHeaderSeed()))), Tables.getSeparator()), com.oblano.Sprites.getSecondaryText());
      nameLevelText = Texts.finishText(TextParts.appendStr(valueLine, decodeSuffix(getMasks(), 0x1aa78b ^ checksum(Tables.getSecondarySuffixKey()), 0x1aafa1 ^ checksum(ItemLists.getSecondarySuffixSalt()), 0x1ab6b8 ^ checksum(Texts.getSecondarySuffixSeed()))));
    }
    // The name line is written whatever the kind, so it always occupies the slot counted as
    // titleLevelLines.
    tooltip[lineIdx++] = nameLevelText;
    for(int i = 0; i < wrappedTitle.length; i++){
      tooltip[lineIdx++] = wrappedTitle[i];
    }
    // Kind 1 adds one line: the default label plus decoded text, then the text for mode 0 to 3.
    // Any other mode leaves the line without a mode suffix, and the line is still written.
    if(com.oblano.Resources.getKind(this) == 1){
      valueLine = new StringBuffer(Screen.asText(Screen.getDefaultLabel()));
      valueLine = TextParts.appendStr(valueLine, decodeText(getMasks(), 0x1ac247 ^ checksum(com.oblano.Sprites.getModeKey()), 0x1ac221 ^ checksum(Tables.getModeSalt()), 0x1aa8cc ^ checksum(com.oblano.Resources.getModeSeed())));
      valueLevelText = Texts.finishText(valueLine);
      switch(TextParts.getMode(this)) {
        case 0:
          valueLine = new StringBuffer(Screen.asText(valueLevelText));
          valueLine = TextParts.appendStr(valueLine, TextParts.getFirstModeText());
          valueLevelText = Texts.finishText(valueLine);
          break;
        case 1:
          valueLine = new StringBuffer(Screen.asText(valueLevelText));
          valueLine = TextParts.appendStr(valueLine, TextParts.getSecondModeText());
          valueLevelText = Texts.finishText(valueLine);
          break;
        case 2:
          valueLine = new StringBuffer(Screen.asText(valueLevelText));
          valueLine = TextParts.appendStr(valueLine, Texts.getThirdModeText());
          valueLevelText = Texts.finishText(valueLine);
          break;
        case 3:
          valueLine = new StringBuffer(Screen.asText(valueLevelText));
          valueLine = TextParts.appendStr(valueLine, com.oblano.Sprites.getFourthModeText());
          valueLevelText = Texts.finishText(valueLine);
          break;
      }
      tooltip[lineIdx++] = valueLevelText;
    }
    // Same condition as the counting step, so this slot was reserved.
    if(Screen.getLayoutExtra(com.oblano.Items.getLevels(this)[level]) > 0){
      valueLine = Texts.appendNumber(new StringBuffer(Screen.asText(Texts.getExtraLabel())), Screen.getLayoutExtra(com.oblano.Items.getLevels(this)[level]));
      valueLevelText = Texts.finishText(valueLine);
      tooltip[lineIdx++] = valueLevelText;
    }
    return tooltip;
  }

  /**
   * Clear the cached description lines of every listed entry
   */
  public static void clearTextCaches() {
    for(int i = 0; i < com.oblano.Items.lengthOfList(IntCodec.getItemList()); i++){
      ((Item3)com.oblano.Sprites.getElement(IntCodec.getItemList(), i)).lines = null;
    }
  }

  /**
   * Gives 0 while the hash guard is zero or less, which leaves every key at its bare constant;
   * otherwise it gives the seed's identity hash.
   */
  public static int checksum(Object seed){
    return com.oblano.Resources.getHashGuard() <= 0 ? 0 : com.oblano.Resources.identityHash(seed);
  }

  /**
   * Each decode helper from here on tests its own guard and returns null when that test fails; the
   * tests differ, e.g. decodeKeyed needs the table guard below zero while decodeLabel needs the
   * text guard at zero or above. textIds must be a short[] or the cast throws.
   */
  public static String decodeKeyed(Object textIds, int keyA, int keyB, int keyC){
    return Tables.getTableGuard() < 0 ? Texts.decodeChars((short[])textIds, keyA, keyB, keyC) : null;
  }

  public static String decodeLabel(Object textIds, int keyA, int keyB, int keyC){
    return com.oblano.Sprites.getTextGuard() >= 0 ? com.oblano.Items.decodeChars((short[])textIds, keyA, keyB, keyC) : null;
  }

  public static String decodeText(Object textIds, int keyA, int keyB, int keyC){
    return com.oblano.Sprites.getTextGuard() <= 0 ? null : ItemLists.decodeChars((short[])textIds, keyA, keyB, keyC);
  }

  public static String decodeName(Object textIds, int keyA, int keyB, int keyC){
    return com.oblano.Resources.getHashGuard() >= 0 ? Screen.xorToString((short[])textIds, keyA, keyB, keyC) : null;
  }

  /**
   * Returns null while the text guard is zero or less; buildLines reads the length of the result
   * at once.
   */
  public static String[] tooltipLines(Object target, int level, boolean selectTier){
    return com.oblano.Sprites.getTextGuard() <= 0 ? null : ((Item3)target).buildTooltip(level, selectTier);
  }

  public static String decodeValue(Object textIds, int keyA, int keyB, int keyC){
    return Texts.getValueGuard() < 0 ? com.oblano.Resources.decodeChars((short[])textIds, keyA, keyB, keyC) : null;
  }

  public static String decodeSuffix(Object textIds, int keyA, int keyB, int keyC){
    return TextParts.computeHash() <= 0 ? null : TextParts.decodeChars((short[])textIds, keyA, keyB, keyC);
  }

  /**
   * Gives the shared table only while the table guard is below zero, else null, which is then
   * passed to the decoders.
   */
  public static short[] getMasks(){
    return Tables.getTableGuard() < 0 ? masks : null;
  }

  /**
   * The cast requires an Item3.
   */
  public static String[] getLines(Object item){
    return Screen.getMask() <= 0 ? ((Item3)item).lines : null;
  }

  public static String decodeHeader(Object textIds, int keyA, int keyB, int keyC){
    return Screen.getMask() <= 0 ? Tables.decodeChars((short[])textIds, keyA, keyB, keyC) : null;
  }

  /**
   * Draw icon on screen
   *
   * @param  painter                    graphics context used for drawing
   * @param  xCoord                 x position in pixels
   * @param  yCoord                 y position in pixels
   */
  public final void drawIcon(GraphicsPainter painter, int xCoord, int yCoord, int alpha) {
    // Falls back to an animated sheet when the item's sprite has no image.
    Sprite2 sprite = com.oblano.Sprites.getSprite((short) ItemLists.getIconId(this));
    if(com.oblano.Resources.getImage(sprite) != null){
      Screen.drawSpriteAt(painter, com.oblano.Resources.getImage(sprite), xCoord, yCoord, 3);
    }
    else{
      // The sheet holds 16x16 frames stacked vertically; frame counter 29 gives 29 % 12 = 5, so
      // the source y is 5 << 4 = 80, and the animation cycles through 12 frames.
      com.oblano.Sprites.drawRegion(painter, com.oblano.Sprites.getIconSheet(), 0, (Tables.getFrameCounter() % 12) << 4, 16, 16, 0, xCoord, yCoord, 3);
    }
  }

  /**
   * Each call returns the cached array if one exists. Otherwise it rebuilds the array, stores it
   * in lines and returns it, so later calls skip the work until the cache is cleared.
   */
  public final String[] buildLines() {
    if(getLines(this) != null){
      return getLines(this);
    }
    else if(Screen.getCount(com.oblano.Common.getPlayer()) < Tables.getRequiredCount(this)) {
      // Split text into lines based on its length
      Font font = Screen.getFont();
      // Width rule: max width minus 10, or 126 when the max width is zero or less.
      String[] wrappedLines = com.oblano.Resources.wrapLines(font, com.oblano.Items.getEncodedName(this), (Screen.getMaxWidth() > 0 ? Screen.getMaxWidth() - (2 * 5) : 126));
      // One slot for the requirement line, then the wrapped name from index 1.
      lines = new String[1 + wrappedLines.length];
      // Repeats the branch condition, so slot 0 is always filled on this path.
      if(Screen.getCount(com.oblano.Common.getPlayer()) < Tables.getRequiredCount(this)){
        StringBuffer requirementText = TextParts.appendStr(new StringBuffer(Screen.asText(ItemLists.getRequirementLabel())), com.oblano.Sprites.getRequirementText());
        getLines(this)[0] = Texts.finishText(Texts.appendNumber(requirementText, Tables.getRequiredCount(this)));
      }
      for(int i = 1; i < getLines(this).length; i++){
        getLines(this)[i] = wrappedLines[i - 1];
      }
      return getLines(this);
    }
    else {
      // Level index from the tier: a level table value of 3 with offset 2 gives 3 + 2 - 1 = 4; a
      // value of zero or less skips the sum, and -1 is clamped to 0.
      int level = 0;
      if(Tables.getLevelTable()[TextParts.getTier(this)] > 0){
        level = Tables.getLevelTable()[TextParts.getTier(this)] + ItemLists.getLevelOffsets()[TextParts.getTier(this)];
      }
      level--;
      if(level < 0){
        level = 0;
      }
      // tier 0 always uses the first entry
      if(TextParts.getTier(this) == 0 || level >= 15){
        // Indexes of 15 or more also fall back to entry 0, so the level lookup stays within the
        // first 15 entries.
        level = 0;
      }
      Layout layoutLevel = com.oblano.Items.getLevels(this)[level];
      // Becomes the selectTier flag: it stays true only when the tier's level table value is 0.
      boolean linesMatch = true;
      int lineCount = 0;
      // Only positive stats get a line; this count must use the same seven tests as the writes
      // below.
      if(Texts.getStatA(layoutLevel) > 0){
        lineCount++;
      }
      if(Texts.getStatB(layoutLevel) > 0){
        lineCount++;
      }
      if(Screen.getStatC(layoutLevel) > 0){
        lineCount++;
      }
      if(TextParts.getStatD(layoutLevel) > 0){
        lineCount++;
      }
      if(Screen.getStatE(layoutLevel) > 0){
        lineCount++;
      }
      if(com.oblano.Resources.getStatF(layoutLevel) > 0){
        lineCount++;
      }
      if(Texts.getStatG(layoutLevel) > 0){
        lineCount++;
      }
      String[] statValueStrings = new String[lineCount];
      int statLinesIdx = 0;
      // Output order is A, G, B, C, D, E, F, unlike the counting order; the total is the same, so
      // the array is filled exactly.
      if(Texts.getStatA(layoutLevel) > 0){
        StringBuffer statText = Texts.appendNumber(new StringBuffer(Screen.asText(ItemLists.getStatALabel())), Texts.getStatA(layoutLevel));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(Texts.getStatG(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(Tables.getStatGLabel()));
        // G, B and D are shown divided by 1000 with truncation, e.g. 2500 gives 2; C is shown raw.
        statText = Texts.appendNumber(statText, Texts.getStatG(layoutLevel)/1000);
        statText = TextParts.appendStr(statText, decodeKeyed(getMasks(), 0x1ab660 ^ checksum(com.oblano.Sprites.getStatGKey()), 0x1ac14a ^ checksum(TextParts.getStatGSalt()), 0x1aa6d4 ^ checksum(Screen.getStatGSeed())));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(Texts.getStatB(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(com.oblano.Resources.getStatBLabel()));
        statText = Texts.appendNumber(statText, Texts.getStatB(layoutLevel)/1000);
        statText = TextParts.appendStr(statText, decodeHeader(getMasks(), 0x1aaf2b ^ checksum(Tables.getStatBKey()), 0x1ab9eb ^ checksum(Screen.getStatBSalt()), 0x1ac4b0 ^ checksum(TextParts.getStatBSeed())));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(Screen.getStatC(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(ItemLists.getStatCLabel()));
        statText = Texts.appendNumber(statText, Screen.getStatC(layoutLevel));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(TextParts.getStatD(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(Screen.getStatDLabel()));
        statText = Texts.appendNumber(statText, TextParts.getStatD(layoutLevel)/1000);
        statText = TextParts.appendStr(statText, decodeHeader(getMasks(), 0x1abe0d ^ checksum(com.oblano.Resources.getStatDKey()), 0x1ab6c5 ^ checksum(com.oblano.Items.getStatDSalt()), 0x1abfd4 ^ checksum(com.oblano.Items.getStatDSeed())));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(Screen.getStatE(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(Texts.getStatELabel()));
        // E and F are shown divided by 10, e.g. 35 gives 3.
        statText = Texts.appendNumber(statText, Screen.getStatE(layoutLevel)/10);
        statText = TextParts.appendStr(statText, decodeName(getMasks(), 0x1ac549 ^ checksum(ItemLists.getStatEKey()), 0x1ac1eb ^ checksum(com.oblano.Items.getStatESalt()), 0x1aab89 ^ checksum(Tables.getStatESeed())));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }
      if(com.oblano.Resources.getStatF(layoutLevel) > 0){
        StringBuffer statText = new StringBuffer(Screen.asText(ItemLists.getStatFLabel()));
        statText = Texts.appendNumber(statText, com.oblano.Resources.getStatF(layoutLevel)/10);
        statText = TextParts.appendStr(statText, decodeName(getMasks(), 0x1ac186 ^ checksum(Tables.getStatFKey()), 0x1ac567 ^ checksum(Texts.getStatFSalt()), 0x1aae92 ^ checksum(ItemLists.getStatFSeed())));
        statValueStrings[statLinesIdx++] = Texts.finishText(statText);
      }

      // tooltip lines for the selected level entry
      if(Tables.getLevelTable()[TextParts.getTier(this)] != 0){
        linesMatch = false;
      }
      // Uses the clamped level chosen above, so tooltip and stats describe the same entry.
      String[] levelTooltips = tooltipLines(this, level, linesMatch);
      // combine stat lines with tooltip lines
      lines = new String[statValueStrings.length + levelTooltips.length + com.oblano.Sprites.getKeyFrames(layoutLevel).length];
      // Final order: tooltip lines, then stat lines, then one line per key frame of the entry.
      int lineIdx = 0;
      for(int i = 0; i < levelTooltips.length; i++){
        getLines(this)[lineIdx++] = levelTooltips[i];
      }
      for(int i = 0; i < statValueStrings.length; i++){
        getLines(this)[lineIdx++] = statValueStrings[i];
      }
      for(int i = 0; i < com.oblano.Sprites.getKeyFrames(layoutLevel).length; i++){
        // Each key frame picks its stat name and its byte value through the same toIndex result,
        // and a formatted pair follows the decoded text.
        StringBuffer endText = new StringBuffer(Screen.asText(Texts.getStatNames()[com.oblano.Items.toIndex(com.oblano.Sprites.getKeyFrames(layoutLevel)[i])]));
        endText = TextParts.appendStr(endText, decodeName(getMasks(), 0xdc29 ^ checksum(com.oblano.Resources.getFrameKey()), 0x1aaf80 ^ checksum(Screen.getFrameSalt()), 0x1ac2fb ^ checksum(com.oblano.Resources.getFrameSeed())));
        endText = TextParts.appendStr(endText, Tables.formatPair(TextParts.getBytes()[com.oblano.Items.toIndex(com.oblano.Sprites.getKeyFrames(layoutLevel)[i])], Tables.pairLabel(com.oblano.Sprites.getKeyFrames(layoutLevel)[i])));
        getLines(this)[lineIdx++] = Texts.finishText(endText);
      }
      return getLines(this);
    }

  }
  
  /**
   * Drops both static tables; decode calls then receive a null table until cinitclone runs again.
   */
  public static void clears() {
  registry = null;
  masks = null;
  }
}
