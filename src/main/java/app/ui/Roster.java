/*
 * Named list of Creature3 entries kept in an ObjectList panel. The constructor builds the panel
 * with a title made from its short table, initialises it and hands itself to Gate.initRoster.
 * addEntry appends entries starting at 10 of 10. updateEntry looks up an entry by name and sets
 * its position, current value and maximum.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Roster {

  private boolean dirty;

  public ObjectList panel;
  public String name;

  static {
    Static.regClass( 130 );
    cinitclone();
  }

  public static void cinitclone() {
    table = new short[]{409, 437, 445, 442, 388, 437, 422, 416, 429, 500, 418, 433, 439, 388, 437, 422, 416, 429, 423};
  }

  public Roster( String theName, short theNum, int theKey, byte theFlag ) {
    panel = new ObjectList( decodeText(getTable() , ( 0x1aba9e ^ sizeOf(StringLookup.getSizeA()) ), ( 0x1ac1d7 ^ sizeOf(StringLookup.getSizeB()) ), ( 0x1abbb5 ^  sizeOf(StringLookup.getKeyValue())     )     )     );
    dirty = false;

    name = theName;
    // Initialises the list through the panel accessor, after name is set and before
    // Gate.initRoster runs.
    StringLookup.initList( StringLookup.getPanel( this ) );
    dirty = false;

    Gate.initRoster(this, theName, theNum, theKey, theFlag );
}

  public final void addEntry(String name, short value, int key, byte encrypted) {
    Creature3 praise = new Creature3( name, value, key, encrypted );
    // New entries always start full, current 10 of max 10.
    praise.max = 10;
    praise.current = 10;
    ObjectAccessors.addItem(StringLookup.getPanel(this), praise);
  }

  public final void updateEntry(String targetName, int key1, int key2, int key3, int key4 ) {

    // The loop stops at the first entry whose name compares equal; with no match nothing changes.
    for ( int i = 0; i < FieldReader.countOf( StringLookup.getPanel( this ) ); i++ ) {
      Creature3 praise = (Creature3) StringLookup.getItemAt( StringLookup.getPanel( this ), i );

      if ( ObjectAccessors.compareStringsReversed( StringLookup.getNameOf( praise ), targetName ) == 0 ) {
        praise.posX = key1;
        praise.posY = key2;

        praise.current = key3;
        // current is capped at the new maximum; for example 15 with max 10 stores 10.
        if ( key3 > key4 )
        {
          praise.current = key4;
        }

        praise.max = key4;

        break;
      }
    }
}

  /**
   * Returns the measured size, or 0 when Gate.getState() is negative, which changes the keys built
   * in the constructor.
   */
  public static int sizeOf( Object o ) {
    if (Gate.getState() >= 0) {
      return ObfuscatedStringConfig.measure( o );
    }

    return 0;
  }

  public static String decodeText( Object theTable, int key1, int key2, int key3 ) {
    if (GuardedAccess.getGuardState() <= 0) {
      return GuardedAccessors.xorShortsToString( (short[]) theTable, key1, key2, key3 );
    }

    return null;
  }

  /**
   * Returns the table only when getMagicInt is negative, otherwise null.
   */
  public static short[] getTable()
  {
    if ( GuardedAccessors.getMagicInt () < 0 )
    {
      return table;
    }
    return null;
  }

  public static void clears() {
    table = null;
  }

  private static short[] table;

}
