/*
 * Startup screen plus static helpers for launching the game and loading a text table. Class setup
 * fills a shared short table and a title. The constructor reads a resource whose name is built
 * from that table, takes the title from it, and stores a flag saying whether a second resource is
 * absent. update counts frames and switches to the start screen, while draw only clears to black.
 * startGame sizes the volume level from the screen and resets several subsystems. loadText either
 * saves and parses a delimited text into parallel tables or, depending on the load mode, skips it.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Bootstrap extends Screen {

  /**
   * Set in class setup from FieldReader.readTitle, then replaced by the constructor from the
   * resource or the default name.
   */
  public static String title;
  /**
   * Frame counter read back through tickOf, which returns 0 unless GuardedAccessors.getMagicInt()
   * is negative.
   */
  private int tick;

  static {
    Static.regClass( 6 );
    cinitclone();
  }

  /**
   * Runs from the static block after regClass and fills the table that every decode helper below
   * reads through getTable.
   */
  public static void cinitclone() {
    table = new short[]{1696, 1701, 1727, 1720, 1695, 1705, 1726, 1722, 1705, 1726, 745, 755, 713, 750, 740, 741, 760,
        723, 741, 754, 758, 741, 754, 1390, 1320, 1327, 1333, 1316, 1331, 1319, 1312, 1314, 1316, 1390, 1325,
        1326, 1318, 1326, 1316, 1391, 1329, 1327, 1318, 682, 748, 747, 753, 736, 759, 739, 740, 742, 736, 682,
        745, 746, 738, 746, 683, 757, 747, 738, 1764, 1761, 1787, 1788, 1755, 1773, 1786, 1790, 1773, 1786,
        2381, 569};
    title = FieldReader.readTitle();
  }

  public Bootstrap() {
    try {
      boolean flag;
      // Each key argument is a constant XORed with lengthOf some value, so the keys depend on what
      // those getters return and on the guard level inside lengthOf.
      byte[] abyte0 = ObfuscatedStringConfig.openResource( decodeName(getTable() , ( 0x1ab60c ^ lengthOf(StringLookup.getKeyLength()) ), ( 0x1ab609 ^ lengthOf(StringCodec.getSeedValue()) ), ( 0x1ab0af ^  lengthOf(GuardedAccessors.getStringSeed())     )     )     );
      if ( abyte0 != null) {
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream( abyte0 );
        DataInputStream datainputstream = new DataInputStream( bytearrayinputstream );
        title = StringCodec.readUTF2( datainputstream );

        flag = false;
        // The flag ends up true only if this second resource is missing; the false set just above
        // is always overwritten here.
        if ( ObfuscatedStringConfig.openResource( decodeKey(getTable() , ( 0x1aaf48 ^ lengthOf(StringLookup.getBaseKey()) ), ( 0x1aab77 ^ lengthOf(FieldReader.getRegionCode()) ), ( 0x1ac4a0 ^  lengthOf(Gate.getOutputStream())     )     )     ) != null) {
          flag = false;
        } else {
          flag = true;
        }
      } else {
        flag = true;
        // Used when the first resource is missing: the title falls back to the default name and
        // the flag is true.
        title = GuardedAccessors.decodeName( GuardedAccessors.getDefaultName() );
      }

      // Stores the flag under the seed key; an exception before this line skips it, leaving the
      // option unchanged.
      ObjectAccessors.setOption( StringLookup.getSeedKey(), flag );
    }
    catch ( Exception exception )
    {
      // Any failure while reading the resource is only printed, and construction still completes.
      GuardedAccessors.printStack( exception );
}
}

  @Override
  public final void update() {
    // The counter advances only while tickOf returns the field; otherwise tickOf yields 0 and tick
    // stays at 1.
    tick = tickOf( this ) + 1;
    // Once the count passes 60 it resets and the start screen becomes the frame, so this screen
    // lasts 61 updates.
    if ( tickOf( this ) > 60 ) {
      tick = 0;
      GuardedAccess.setFrame( ObjectAccessors.getStartScreen() );
    }
}

  @Override
  public final void draw ( TileCanvas canvasImage ) {
    // Fills the whole screen with black; nothing else is drawn here.
    ObfuscatedStringConfig.setColor( canvasImage, 0x000000 );
    GuardedAccess.fillBackground( canvasImage, 0, 0, StringLookup.getScreenWidth(), StringLookup.getScreenHeight() );
}


  /**
   * Sets the session title, picks a volume level from the screen size, chooses one of two string
   * sets, then runs the reset calls in order.
   */
  static public void startGame() {
    Session.title = FieldReader.readTitle();
    GameScreen4.volumeLevel = 1;
    // Either dimension below 200 selects level 2; for example 176 by 208 gives 2 because the width
    // is under 200.
    if ( StringLookup.getScreenWidth() < 200 || StringLookup.getScreenHeight() < 200 ) {
      GameScreen4.volumeLevel = 2;
    }
    else if ( StringCodec.isLargeScreen() && StringLookup.getScreenWidth() < 380 && StringLookup.getScreenWidth() > 315 && StringLookup.getScreenWidth() < 380) {
      GameScreen4.volumeLevel = 2;
    }

    GuardedAccessors.loadSprite( StringCodec.getBadgeId(), null );
    // Outside alternate mode GameStrings is built and hoverItem comes from decodeLabel; in
    // alternate mode StringTable and decodeText are used instead.
    if ( !GuardedAccessors.isAlternateMode() ) {
      new GameStrings();
      GameScreen4.hoverItem = Gate.parseValue( decodeLabel(getTable() , ( 0x1aba1d ^ lengthOf(ObjectAccessors.getLabelSeed()) ), ( 0x1ac970 ^ lengthOf(StringLookup.getBaseValue()) ), ( 0x1aabc2 ^  lengthOf(FieldReader.getHeaderKey())     )     )     );
    }
    else {
      new StringTable();

      GameScreen4.hoverItem = Gate.parseValue( decodeText(getTable() , ( 0x1ac22d ^ lengthOf(Gate.getCodeLength()) ), ( 0x1ab2b7 ^ lengthOf(ObjectAccessors.getTextSeed()) ), ( 0x1aada1 ^  lengthOf(ObjectAccessors.getTextKey())     )     )     );
    }

    ObfuscatedStringConfig.reset();

    StringCodec.clearBuffers();

    GuardedAccessors.applyConfig( StringCodec.getStartupConfig() );

    StringLookup.flushKeys();

    Counters.lastValue = null;
    StringLookup.resetAll();
}

  static public void loadText( String theText, boolean flag ) {

    // Load modes 0, 1 and 3 to 6 do nothing, and mode 2 only resets the reader and rebuilds
    // GameStrings; parsing happens only for other modes.
    if( StringCodec.getLoadMode() == 0 || StringCodec.getLoadMode() == 1 || StringCodec.getLoadMode() == 3 || StringCodec.getLoadMode() == 4 ||
        StringCodec.getLoadMode() == 5 || StringCodec.getLoadMode() == 6 ) {
    } else if( StringCodec.getLoadMode() == 2 ) {
      FieldReader.reset();
      new GameStrings();
    } else if ( theText == null || ObfuscatedStringConfig.checkText( theText ) == 0 || StringCodec.isLocked() ) {

    } else {
      // The raw text is first written and saved under a key built from the table; any exception
      // here is swallowed and parsing continues.
      ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
      DataOutputStream dataoutputstream = new DataOutputStream( bytearrayoutputstream );
      try
      {
        ObfuscatedStringConfig.writeString(dataoutputstream, theText );
        StringCodec.saveData( decodeValue(getTable() , ( 0x1ab63a ^ lengthOf(GuardedAccess.getSaveKey()) ), ( 0x1aab37 ^ lengthOf(StringCodec.getSaveSeed()) ), ( 0x1ac3e1 ^  lengthOf(FieldReader.getSaveLabel())     )     ), Gate.toByteArray2( bytearrayoutputstream ) );
        StringCodec.flushStream( dataoutputstream );
      }
      catch( Exception e ) {
      }

      String s = theText;

      s = FieldReader.normalizeText( s );

      // The split result's last piece is never parsed, so N pieces give N-1 records, and at least
      // one piece is needed or the array sizes go negative.
      String as[] = FieldReader.splitLines( s, decodeCaption(getTable() , ( 0x1ac92e ^ lengthOf(ObfuscatedStringConfig.getSeparatorA()) ), ( 0x1ac565 ^ lengthOf(ObfuscatedStringConfig.getSeparatorB()) ), ( 0x1ac006 ^  lengthOf(StringCodec.getDelimiter())     )     ) );
      // Allocates a (N-1) by 2 string table and two int tables of N-1; for example 4 pieces give 3
      // records, indices 0 to 2.
      LookupTables.primaryTable = ( (String [][])StringLookup.newArray( String.class, new int[] {
          as.length - 1, 2
      } ) );
      GameEngine.colorTable = new int[as.length - 1];
      GameEngine.scoreTable = new int[as.length - 1];

      // With flag set, difficulty starts at the record count and is lowered only by the loop
      // below.
      if( flag ) {
        GameEngine.difficulty = (byte)(as.length - 1);
      }

      for( int k = 0; k < as.length - 1; k++ ) {
        s = as[k];

        s = FieldReader.normalizeText( s );
        // Each record must split into at least four fields: two names, a value at index 2 and a
        // status at index 3.
        String as1[] = FieldReader.splitLines( s, decodeHint(getTable() , ( 0x1ac20c ^ lengthOf(ObjectAccessors.getFieldSeedA()) ), ( 0x1aba5e ^ lengthOf(ObjectAccessors.getFieldSeedB()) ), ( 0x1aa5df ^  lengthOf(FieldReader.getTableKey())     )     ) );

        FieldReader.getNames()[k][0] = as1[0];
        FieldReader.getNames()[k][1] = as1[1];

        FieldReader.getValues()[k] = Gate.parseShortValue( as1[2] );
        StringCodec.getStatusWords()[k] = ObfuscatedStringConfig.parseStatus( FieldReader.normalizeText( as1[3] ) );

        // Since the loop runs upward, the last record whose status word is 0 wins when flag is set
        // and alternate mode is on.
        if ( ( flag ) && ( StringCodec.getStatusWords()[k] == 0 ) && GuardedAccessors.isAlternateMode() ) {
          GameEngine.difficulty = (byte)k;
        }
      }

      // Indexes the status words by the current load mode, so that mode must be below the record
      // count.
      GameEngine.musicOn = StringCodec.getStatusWords()[StringCodec.getLoadMode()] == 0;
      FieldReader.reset();
    }

}

  /**
   * Reads tick from a Bootstrap instance; the cast fails for any other object.
   */
  public static int tickOf( Object o ) {
    if (GuardedAccessors.getMagicInt() < 0) {
      return ( (Bootstrap) o ).tick;
    }

    return 0;
  }

  /**
   * Returns the measured size of the value, or 0 when the guard level is negative, which changes
   * every key built from it.
   */
  public static int lengthOf( Object o ) {
    if (StringLookup.getGuardLevel() >= 0) {
      return ObfuscatedStringConfig.measure( o );
    }

    return 0;
  }

  /**
   * Returns the shared table only when the guard level is positive, otherwise null.
   */
  public static short[] getTable()
  {
    if ( StringLookup.getGuardLevel () > 0 )
    {
      return table;
    }

    return null;
  }

  /**
   * Each decode helper passes the table and three keys to a different decodeChars routine and
   * returns null when its own check fails.
   */
  public static String decodeText( Object theTable, int key1, int key2, int expected ) {
    if (ObjectAccessors.getCheckValue() >= 0) {
      return Gate.decodeChars( (short[])theTable, key1, key2, expected );
    }

    return null;
  }

  public static String decodeKey( Object theTable, int key1, int key2, int expected ) {
    if (ObfuscatedStringConfig.getGuardFlag() >= 0) {
      return ObjectAccessors.decodeChars( (short[])theTable, key1, key2, expected );
    }

    return null;
  }
  public static String decodeLabel( Object theTable, int key1, int key2, int expected ) {
    if (GuardedAccessors.getMagicInt() <= 0) {
      return FieldReader.decodeChars( (short[])theTable, key1, key2, expected );
    }

    return null;
  }

  public static String decodeHint( Object theTable, int key1, int key2, int expected ) {
    if (StringCodec.getCheckLevel() <= 0) {
      return GuardedAccess.decodeChars( (short[]) theTable, key1, key2, expected );
    }

    return null;
  }

  public static String decodeName( Object theTable, int key1, int key2, int expected ) {
    if (StringLookup.getGuardLevel() > 0) {
      return ObfuscatedStringConfig.decodeChars( (short[]) theTable, key1, key2, expected );
    }

    return null;
  }

  public static String decodeValue( Object theTable, int key1, int key2, int expected ) {
    if (GuardedAccessors.getMagicInt() < 0) {
      return StringCodec.decodeChars( (short[]) theTable, key1, key2, expected );
    }

    return null;
  }

  public static String decodeCaption( Object theTable, int key1, int key2, int expected ) {
    if (StringCodec.getCheckLevel() < 0) {
      return GuardedAccessors.xorShortsToString( (short[]) theTable, key1, key2, expected );
    }

    return null;
  }

  /**
   * Drops both statics; getTable then returns null until cinitclone runs again.
   */
  public static void clears() {
    title = null;
    table = null;
  }

  private static short[] table;

}
